/*
 * Inflates a fixed layout and fills its icon, title and subtitle once from XML attributes; it
 * exposes no setters, so the content stays as set at construction.
 */
package com.belberix.shield.police.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.belberix.shield.police.R

/**
 * 宣传控件，显示图标、主标题和副标题
 */
internal class PropagandaView @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet?=null, defStyle: Int = 0
) : FrameLayout(ctx, attrs, defStyle) {

    private val iconImageView: ImageView
    private val mainTextView: TextView
    private val subTextView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_propaganda, this)
        // Values are copied out before recycle; an attribute left unset gives null, which shows no
        // image or an empty text.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PropagandaView)
        val iconDrawable = typedArray.getDrawable(R.styleable.PropagandaView_pvIcon)
        val main = typedArray.getString(R.styleable.PropagandaView_pvTitle)
        val sub = typedArray.getString(R.styleable.PropagandaView_pvSubtitle)
        typedArray.recycle()

        // Each !! throws during construction if the layout lacks that id.
        iconImageView = findViewById(R.id.widget_id)!!
        mainTextView = findViewById(R.id.widget_main_title)!!
        subTextView = findViewById(R.id.widget_sub_title)!!

        iconImageView.setImageDrawable(iconDrawable)
        mainTextView.text = main
        subTextView.text = sub

    }
}
