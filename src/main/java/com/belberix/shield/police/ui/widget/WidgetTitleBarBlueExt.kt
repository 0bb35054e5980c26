/*
 * Sets the blue title bar's text from a string resource or a plain string, and makes its back area
 * call onBackPressed on the hosting Activity.
 */
package com.belberix.shield.police.ui.widget

import android.app.Activity
import android.widget.FrameLayout
import com.belberix.shield.police.databinding.WidgetTitleBarBlueBinding

/**
 * 初始化toolBar
 */
fun WidgetTitleBarBlueBinding.init(id: Int) {
    titleTextView.setText(id)
    setBackPress(layoutBack)
}

fun WidgetTitleBarBlueBinding.init(title: String) {
    titleTextView.text = title
    setBackPress(layoutBack)
}

private fun setBackPress(layoutBack: FrameLayout) {
    layoutBack.setOnClickListener {
        (it.context as Activity).onBackPressed()
    }
}
