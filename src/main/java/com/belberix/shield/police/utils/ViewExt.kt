/*
 * Kotlin helpers for common view changes: visibility toggles, colors and tints read from color
 * resources, and enabling or disabling the children of tab strips, radio groups and linear
 * layouts. The child helpers also swap each child's drawable so that its look follows its state.
 * Each helper acts directly on the view it is given, and none keeps any state of its own.
 */
package com.belberix.shield.police.utils

import android.content.res.ColorStateList
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import com.google.android.material.tabs.TabLayout
import com.belberix.shield.police.R

/**
 * The check skips the write when the view already has the target value; visible() and invisible()
 * below follow the same pattern.
 */
fun View.gone() {
    if (this.visibility != View.GONE) {
        this.visibility = View.GONE
    }
}

fun View.visible() {
    if (this.visibility != View.VISIBLE) {
        this.visibility = View.VISIBLE
    }
}

fun View.invisible() {
    if (this.visibility != View.INVISIBLE)
        this.visibility = View.INVISIBLE
}

fun View.setCompatBackgroundColor(@ColorRes id: Int){
    setBackgroundColor(ContextCompat.getColor(context,id))
}

/**
 * True maps to VISIBLE and false to GONE, so a hidden view gives up its layout space rather than
 * leaving a gap as INVISIBLE would.
 */
fun View.show(isShow:Boolean){
    if (isShow){
        this.visible()
    }else {
        this.gone()
    }
}

fun TabLayout.setTabClickable(clickable: Boolean) {
    // Treats the tab layout's first child as the LinearLayout strip holding one view per tab; the
    // cast throws ClassCastException if that child is anything else.
    val tabStrip = this.getChildAt(0) as LinearLayout
    val numTabs = tabStrip.childCount
    for (i in 0 until numTabs) {
        tabStrip.getChildAt(i)?.isClickable = clickable
    }
}

/**
 * Children that are not RadioButtons are skipped; each RadioButton is enabled or disabled and gets
 * the blue or the grey selector to match.
 */
fun setChildEnable(group: RadioGroup, enable: Boolean) = with(group) {
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child is RadioButton) {
            val button = child
            button.isEnabled = enable
            if (enable) {
                button.setButtonDrawable(R.drawable.selector_button_radio_blue)
            } else {
                button.setButtonDrawable(R.drawable.selector_radio_button_grey)
            }
        }
    }
}

/**
 * Unlike the RadioGroup version, this changes focusability rather than isEnabled, and it applies
 * to every child of any type, switching between the stroked and the filled grey backgrounds.
 */
fun setChildEnable(layout: LinearLayout, enable: Boolean) = with(layout) {
    for (i in 0 until childCount) {
        getChildAt(i).isFocusable = enable
        getChildAt(i).isFocusableInTouchMode = enable
        if (enable) {
            getChildAt(i).setBackgroundResource(R.drawable.shape_stroke_grey_4dp)
        } else {
            getChildAt(i).setBackgroundResource(R.drawable.shape_grey_4dp)
        }
    }
}

fun ImageView.setTint(@ColorRes colorRes: Int) {
    ImageViewCompat.setImageTintList(
        this,
        ColorStateList.valueOf(ContextCompat.getColor(context,colorRes))
    )
}

/**
 * Sets both focus flags first and then replaces the text.
 */
fun setFocusable(editText: EditText, focusable: Boolean,text: String) = with(editText) {
    this.isFocusable = focusable
    this.isFocusableInTouchMode = focusable
    setText(text)
}
