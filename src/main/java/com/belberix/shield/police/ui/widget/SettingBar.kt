/*
 * Builds a settings row with a main title, a subtitle and a SwitchMaterial, filled from the
 * sbMainTitle, sbSubTitle and sbChecked XML attributes. The constructor inflates
 * widget_setting_bar before reading the attributes, then binds the three views. Every later method
 * forwards to one of them, and the title setters accept either text or a string resource id.
 */
package com.belberix.shield.police.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.belberix.shield.police.R

class SettingBar @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(ctx, attrs, defStyle) {

    private val mainTextView: TextView
    private val subTextView: TextView
    private val switcherView: SwitchMaterial

    init {
        // Inflate with a non-null root attaches the layout and returns this SettingBar, so
        // layoutInflater is this view and the lookups search its new children.
        val layoutInflater = LayoutInflater.from(context).inflate(R.layout.widget_setting_bar, this)

        val typedArray = ctx.obtainStyledAttributes(attrs, R.styleable.SettingBar)
        val mainTitle = typedArray.getString(R.styleable.SettingBar_sbMainTitle)
        val subTitle = typedArray.getString(R.styleable.SettingBar_sbSubTitle)
        val switchState = typedArray.getBoolean(R.styleable.SettingBar_sbChecked, false)
        typedArray.recycle()

        mainTextView = layoutInflater.findViewById<TextView>(R.id.main_title)!!
        subTextView = layoutInflater.findViewById<TextView>(R.id.sub_title)!!
        switcherView = layoutInflater.findViewById<SwitchMaterial>(R.id.switch_view)!!
        mainTextView.text = mainTitle
        subTextView.text = subTitle
        // This is set before any listener exists, so it triggers no callback.
        switcherView.isChecked = switchState
    }

    fun setMainTitle(title: String) {
        mainTextView.text = title
    }

    fun setMainTitle(id: Int) {
        mainTextView.setText(id)
    }

    fun setSubTitle(title: String) {
        subTextView.text = title
    }

    fun setSubTitle(id: Int) {
        subTextView.setText(id)
    }

    fun setChecked(isChecked: Boolean) {
        switcherView.isChecked = isChecked
    }

    fun getChecked() = switcherView.isChecked

    /**
     * This listener also fires when setChecked changes the state from code, while a click listener
     * is not invoked by setChecked.
     */
    fun setOnCheckChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        switcherView.setOnCheckedChangeListener(listener)
    }

    fun setOnSwitchClickListener(listener: View.OnClickListener) {
        switcherView.setOnClickListener(listener)
    }
}
