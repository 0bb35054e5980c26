/*
 * Shows a titled statistic with a value and a tip icon, inflated from badget_statistics into this
 * LinearLayout, with the title read from the svTitle XML attribute. The value is set either as raw
 * text or as a number passed through formatDecimal. The tip is only shown once setTipText has
 * installed a click handler on the icon.
 */
package com.belberix.shield.police.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.belberix.shield.police.R
import com.belberix.shield.police.utils.formatDecimal
import com.belberix.shield.police.utils.view.showToolTipCompat

class StatisticsView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(ctx, attrs, defStyle) {

    private val titleTextView: TextView
    private val valueTextView: TextView
    private val tipImageView: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.badget_statistics, this)
        val typedArray = ctx.obtainStyledAttributes(attrs, R.styleable.StatisticsView)
        val title = typedArray.getString(R.styleable.StatisticsView_svTitle)
        typedArray.recycle()

        titleTextView = findViewById(R.id.statistics_title)
        valueTextView = findViewById(R.id.statistics_value)
        tipImageView = findViewById(R.id.img_tip)
        titleTextView.text = title
    }

    fun setValue(value: String) {
        valueTextView.text = value
    }

    fun setValueFormat(value: Int?) {
        // A null count is shown as the formatting of 0.
        valueTextView.text = formatDecimal(value ?: 0)
    }

    fun setTipText(tips:String){
        // Each call replaces the previous listener, so the tips string from the latest call is the
        // one shown.
        tipImageView.setOnClickListener {
            showToolTipCompat(this, tipImageView, tips)
        }
    }
}
