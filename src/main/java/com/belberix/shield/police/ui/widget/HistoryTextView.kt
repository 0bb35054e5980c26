/*
 * A FrameLayout that inflates a single-label layout into itself at construction and exposes
 * setText to change that label's text.
 */
package com.belberix.shield.police.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.belberix.shield.police.R

class HistoryTextView @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(ctx, attrs, defStyle) {

    /**
     * 标签控件
     */
    private val textview: TextView

    /**
     * 构造器
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.textview_history, this)
        // The !! throws at construction if the inflated layout lacks a view with this id.
        textview = findViewById(R.id.textview)!!
    }

    /**
     * 设置标签内容
     */
    fun setText(charSequence: CharSequence) {
        textview.text = charSequence
    }
}
