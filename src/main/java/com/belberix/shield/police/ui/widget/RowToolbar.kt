/*
 * Shows a row with an icon, a title and a description, which start from the rtIcon, rtTitle and
 * rtSubtitle XML attributes and can each be replaced later. The constructor reads and recycles the
 * attributes first. It then inflates widget_row_toolbar into this view and binds the three child
 * views that the setters write to.
 */
package com.belberix.shield.police.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.belberix.shield.police.R

class RowToolbar @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(ctx, attrs, defStyle) {

    private val textView: TextView
    private val imageview: AppCompatImageView
    private val descTextView: TextView

    init {
        val typedArray = ctx.obtainStyledAttributes(attrs, R.styleable.RowToolbar)
        // If no icon is given, ic_account_manage is used.
        val icon = typedArray.getResourceId(
            R.styleable.RowToolbar_rtIcon,
            R.drawable.ic_account_manage
        )
        val title = typedArray.getString(R.styleable.RowToolbar_rtTitle)
        val desc = typedArray.getString(R.styleable.RowToolbar_rtSubtitle)

        typedArray.recycle()

        // Passing this with attachToRoot true adds the inflated children to this FrameLayout, so
        // the findViewById calls below search them. A missing id makes the !! throw from the
        // constructor.
        LayoutInflater.from(context).inflate(R.layout.widget_row_toolbar, this, true)
        textView = findViewById(R.id.title)!!
        imageview = findViewById(R.id.icon)!!
        descTextView = findViewById(R.id.desc)!!
        textView.text = title
        imageview.setImageResource(icon)
        descTextView.text = desc
    }

    /**
     * Takes a string resource id, not text.
     */
    fun setTitle(id: Int) {
        textView.setText(id)
    }

    fun setIcon(id: Int) {
        imageview.setImageResource(id)
    }

    fun setDesc(desc: String) {
        descTextView.text = desc
    }
}
