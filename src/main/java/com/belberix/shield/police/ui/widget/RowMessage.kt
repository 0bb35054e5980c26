/*
 * A row with a title and, on the right, either a description text or an arrow. It is configured
 * from the rmTitle and rmDesc XML attributes or later through the setters. Clicks are exposed
 * separately for the right-hand area and for the description text.
 */
package com.belberix.shield.police.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.belberix.shield.police.R
import com.belberix.shield.police.utils.gone
import com.belberix.shield.police.utils.visible

/**
 * 一行消息内容
 */
class RowMessage @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(ctx, attrs, defStyle) {
    private val titleTextView: TextView
    private val descTextView: TextView
    private val arrowImageView: AppCompatImageView
    private val rightLayout: FrameLayout

    init {
        // The array is recycled once both strings are copied out.
        val a = ctx.obtainStyledAttributes(attrs, R.styleable.RowMessage)
        val desc = a.getString(R.styleable.RowMessage_rmDesc)
        val title = a.getString(R.styleable.RowMessage_rmTitle)
        a.recycle()

        LayoutInflater.from(context).inflate(R.layout.widget_row_message, this)
        titleTextView = findViewById(R.id.title)!!
        descTextView = findViewById(R.id.description)!!
        arrowImageView = findViewById(R.id.arrow_right)!!
        rightLayout = findViewById(R.id.layout_right)!!
        // Called after inflation because both setters need the views found above.
        setDesc(desc)
        setTitle(title)
    }

    /**
     * A non-empty description replaces the arrow. Null or empty shows the arrow and hides the text
     * view, leaving its old text in place.
     */
    fun setDesc(desc: String?) {
        if (!TextUtils.isEmpty(desc)) {
            arrowImageView.gone()
            descTextView.visible()
            descTextView.text = desc
        } else {
            arrowImageView.visible()
            descTextView.gone()
        }
    }

    fun setTitle(title: String?) {
        titleTextView.text = title
    }

    /**
     * The listener goes on the right-hand layout, not on the whole row. A later call replaces the
     * earlier listener.
     */
    fun setClickListener(callback: (View) -> Unit) {
        rightLayout.setOnClickListener {
            callback(it)
        }
    }

    /**
     * Only receives taps while the description is visible, which requires a non-empty desc.
     */
    fun setDescClickListener(callback: (View) -> Unit) {
        descTextView.setOnClickListener {
            callback(it)
        }
    }

}
