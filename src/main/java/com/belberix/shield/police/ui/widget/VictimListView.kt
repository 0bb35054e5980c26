/*
 * Presents a titled block of content with an optional check action, configured by the vlTitle,
 * vlCheck and vlMaxLines XML attributes. The constructor inflates widget_victim_list, applies the
 * line limit and the check view's visibility, and sets the title. Callers then fill the content
 * and can attach a click handler to the check view or show and hide it.
 */
package com.belberix.shield.police.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import android.view.View
import com.belberix.shield.police.R

/**
 * attrs has no default, so every generated overload needs an AttributeSet and the view cannot be
 * built from a Context alone.
 */
class VictimListView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet,
    defStyle: Int = 0
) : FrameLayout(ctx, attrs, defStyle) {
    private val titleTextView: TextView
    private val contentTextView: TextView
    private val checkTextView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_victim_list, this, true)
        val typedArray = ctx.obtainStyledAttributes(attrs, R.styleable.VictimListView)
        val title = typedArray.getString(R.styleable.VictimListView_vlTitle)
        val isCheckExit = typedArray.getBoolean(R.styleable.VictimListView_vlCheck, false)
        val maxLine = typedArray.getInt(R.styleable.VictimListView_vlMaxLines, -1)
        typedArray.recycle()

        titleTextView = findViewById(R.id.title)!!
        contentTextView = findViewById(R.id.content)!!
        checkTextView = findViewById(R.id.check)!!
        // -1 means no line limit was configured
        if (maxLine != -1) {
            contentTextView.maxLines = maxLine
        }
        // GONE rather than INVISIBLE, so a hidden check view takes no space; vlCheck defaults to
        // hidden.
        checkTextView.visibility = if (isCheckExit) View.VISIBLE else View.GONE
        titleTextView.text = title
    }

    fun setContent(content: String){
        contentTextView.text = content
    }

    fun setTitle(title: String){
        titleTextView.text = title
    }

    fun onCheckClick(onClickListener: OnClickListener){
        checkTextView.setOnClickListener(onClickListener)
    }

    fun onCheckVisible(visible: Boolean){
        checkTextView.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
