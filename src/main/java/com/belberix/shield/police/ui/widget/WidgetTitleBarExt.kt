/*
 * Sets up the standard title bar: each init first asks SystemUtils to apply a light status bar to
 * the hosting Activity, then sets the title and wires the back area to onBackPressed. Both context
 * casts are wrapped, so a failure is printed instead of thrown.
 */
package com.belberix.shield.police.ui.widget

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.belberix.shield.police.databinding.WidgetTitleBarBinding
import com.belberix.shield.police.utils.SystemUtils

fun WidgetTitleBarBinding.init(id: Int) {
    setStatus(root.context)
    titleTextView.setText(id)
    setBackPress(layoutBack)
}

private fun setStatus(context: Context) {
    try {
        SystemUtils.setLightStatusBar(context as Activity)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 带返回图标的toolBar
 */
fun WidgetTitleBarBinding.init(title: String) {
    setStatus(root.context)
    titleTextView.text = title
    setBackPress(layoutBack)
}

private fun setBackPress(layoutBack: FrameLayout) {
    layoutBack.setOnClickListener {
        try {
            (it.context as AppCompatActivity).onBackPressed()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
