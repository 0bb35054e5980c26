/*
 * Small TextView helpers: making a view clickable and focusable together, setting text and color
 * in one call, underlining text, and substituting a fallback for a null or empty string.
 */
package com.belberix.shield.police.utils.view

import android.graphics.Paint
import android.text.TextUtils
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

fun TextView.setClickableCompat(clickable: Boolean) {
    this.isClickable = clickable
    this.isFocusable = clickable
    this.isFocusableInTouchMode = clickable
}

fun replaceEmpty(str: String?, what: String): String{
    // TextUtils.isEmpty is true for both null and "", so replaceEmpty(null, "-") and
    // replaceEmpty("", "-") both return "-"; in every other case str is non-null, so the !! cannot
    // throw.
    return if (TextUtils.isEmpty(str)) what else str!!
}

fun TextView.setTextAndColor(@ColorRes colorId: Int, @StringRes strId: Int) {
    this.text = this.resources.getString(strId)
    this.setTextColor(ContextCompat.getColor(this.context, colorId))
}

fun TextView.setTextAndColor(@ColorRes colorId: Int, str: String) {
    this.text = str
    this.setTextColor(ContextCompat.getColor(this.context, colorId))
}

fun TextView.addUnderLine() {
    // Assigning flags replaces every existing paint flag, including anti-aliasing, which is why
    // isAntiAlias is set again on the next line.
    this.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
    this.paint.isAntiAlias = true
}
