/*
 * A FrameLayout wrapping one inflated label TextView, whose text is changed only through setText.
 */
package com.belberix.shield.police.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.belberix.shield.police.R

internal class LabelTextView @JvmOverloads constructor(
    ctx: Context,attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(ctx, attrs, defStyle) {

    /**
     * 标签控件
     */
    private val textView: TextView

    /**
     * 构造器
     */
    init {
        // attachToRoot true adds the inflated views as children of this FrameLayout, so
        // findViewById below can find the label.
        LayoutInflater.from(context).inflate(R.layout.widget_label_text_view, this, true)
        textView = this.findViewById(R.id.label)!!
    }

    /**
     * 设置标签内容
     */
    fun setText(text: String) {
        textView.text = text
    }
}
