/*
 * Shows one heading from widget_first_title. Its text comes only from the ftTitle XML attribute,
 * and there is no setter, so the title is fixed once the view is inflated.
 */
package com.belberix.shield.police.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.belberix.shield.police.R

class FirstTitleView @JvmOverloads constructor(
        ctx: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0) : FrameLayout(ctx, attrs, defStyle) {
    private val titleTextView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_first_title, this)
        val array = ctx.obtainStyledAttributes(attrs, R.styleable.FirstTitleView)
        val title = array.getString(R.styleable.FirstTitleView_ftTitle)
        array.recycle()
        // The `!!` throws if the layout has no first_title view, so the failure happens at
        // construction rather than on first use.
        titleTextView = findViewById(R.id.first_title)!!
        titleTextView.text = title
    }
}
