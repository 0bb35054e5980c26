/*
 * A LinearLayout badge with an icon and a number label; the icon can come from XML or from
 * setIcon, while the number is changed only through setNumber.
 */
package com.belberix.shield.police.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.belberix.shield.police.R

internal class IconNumberBadge @JvmOverloads constructor(ctx: Context, attributeSet: AttributeSet?=null, defStyle: Int=0
):LinearLayout(ctx,attributeSet,defStyle) {
    private val iconImageView:AppCompatImageView
    private val numberTextView:TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_icon_number, this)
        // Only the icon is read. The number is not set from XML; it starts as the layout's text.
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.IconNumberBadge)
        val iconDrawable = typedArray.getDrawable(R.styleable.IconNumberBadge_inbIcon)
        typedArray.recycle()
        iconImageView = findViewById(R.id.icon)!!
        numberTextView = findViewById(R.id.number)!!
        iconImageView.setImageDrawable(iconDrawable)
    }

    /**
     * Takes a String, so callers convert the count themselves, e.g. 5 is passed as "5".
     */
    fun setNumber(number:String){
        numberTextView.text = number
    }

    /**
     * Replaces any drawable set from the inbIcon attribute with the given resource.
     */
    fun setIcon(resId:Int){
        iconImageView.setImageResource(resId)
    }
}
