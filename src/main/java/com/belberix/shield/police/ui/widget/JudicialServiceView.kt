/*
 * Builds a title block from an inflated layout holding an icon, a topic and a description; the
 * constructor fills all three from XML attributes, and the setters later replace each one from a
 * resource id.
 */
package com.belberix.shield.police.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.belberix.shield.police.R

/**
 * 司法服务标题控件，显示图标、主题和描述
 */
internal class JudicialServiceView @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet?=null, defStyle: Int = 0
) : FrameLayout(ctx, attrs, defStyle) {

    private val iconImageView: AppCompatImageView
    private val topicTextView: TextView
    private val descTextView: TextView

    /**
     * Attributes are copied into locals and the typed array is recycled before the child views are
     * found and filled.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.widget_judicial_title, this)
        // A missing attribute leaves that part empty.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.JudicialServiceView)
        val iconDrawable = typedArray.getDrawable(R.styleable.JudicialServiceView_jsIcon)
        val topic = typedArray.getString(R.styleable.JudicialServiceView_jsTopic)
        val desc = typedArray.getString(R.styleable.JudicialServiceView_jsDesc)
        typedArray.recycle()
        iconImageView = findViewById(R.id.icon)!!
        topicTextView = findViewById(R.id.service_title)!!
        descTextView = findViewById(R.id.service_desc)!!
        iconImageView.setImageDrawable(iconDrawable)
        topicTextView.text = topic
        descTextView.text = desc
    }

    /**
     * 设置控件图标
     */
    fun setIcon(resId:Int){
        // Replaces the drawable from the jsIcon attribute; resId must name a drawable resource.
        iconImageView.setImageResource(resId)
    }

    /**
     * 设置控件主题
     */
    fun setTopic(resId:Int){
        // Takes a string resource id, not text, so the displayed value comes from app resources.
        topicTextView.setText(resId)
    }

    /**
     * 设置控件描述
     */
    fun setDesc(resId:Int){
        descTextView.setText(resId)
    }
}
