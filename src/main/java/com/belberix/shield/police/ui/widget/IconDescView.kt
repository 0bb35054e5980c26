/*
 * A LinearLayout pairing an icon with a description text; the constructor inflates the layout and
 * applies both from XML attributes, and setDesc later replaces only the text.
 */
package com.belberix.shield.police.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.belberix.shield.police.R

internal class IconDescView @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet?=null, defStyle: Int = 0
) : LinearLayout(ctx, attrs, defStyle) {
    private val iconImageView: AppCompatImageView
    private val descTextView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_icon_desc, this)

        // The typed array is recycled as soon as both values are copied out, before any view work.
        // An absent idvIcon or idvDesc yields null, which leaves the image or text empty.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.IconDescView)
        val iconDrawable = typedArray.getDrawable(R.styleable.IconDescView_idvIcon)
        val descStr = typedArray.getString(R.styleable.IconDescView_idvDesc)
        typedArray.recycle()

        iconImageView = findViewById(R.id.icon)!!
        descTextView = findViewById(R.id.desc)!!
        iconImageView.setImageDrawable(iconDrawable)
        descTextView.text = descStr

    }

    fun setDesc(desc: String) {
        descTextView.text = desc
    }
}
