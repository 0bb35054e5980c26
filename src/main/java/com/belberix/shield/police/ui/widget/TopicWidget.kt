/*
 * Shows a single chapter heading: it inflates widget_title_chapter into this FrameLayout, sets the
 * title view from the twTitle XML attribute, and lets callers replace that text through
 * setChapterTitle.
 */
package com.belberix.shield.police.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.belberix.shield.police.R

class TopicWidget @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(ctx, attrs, defStyle) {
    private val titleTextView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_title_chapter, this, true)
        val typedArray = ctx.obtainStyledAttributes(attrs, R.styleable.TopicWidget)
        val title = typedArray.getString(R.styleable.TopicWidget_twTitle)
        typedArray.recycle()

        // The !! makes the constructor throw if the layout has no view with this id.
        titleTextView = findViewById(R.id.title)!!

        titleTextView.text = title
    }

    fun setChapterTitle(charSequence: CharSequence) {
        titleTextView.text = charSequence
    }
}
