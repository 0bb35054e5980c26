/*
 * Shows a title and a content line from widget_enterprise_base, filled first from the ebTitle and
 * ebContent XML attributes. The content can later be replaced by a string resource or by text, and
 * one setter also recolors it.
 */
package com.belberix.shield.police.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.belberix.shield.police.R

class EnterpriseBaseView @JvmOverloads constructor(
        ctx: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0) : LinearLayout(ctx, attrs, defStyle) {
    private val titleTextView: TextView
    private val contentTextView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_enterprise_base, this)
        val array = context.obtainStyledAttributes(attrs, R.styleable.EnterpriseBaseView)
        val title = array.getString(R.styleable.EnterpriseBaseView_ebTitle)
        val content = array.getString(R.styleable.EnterpriseBaseView_ebContent)
        // Recycling happens only after both getString calls. A missing attribute gives null, which
        // leaves that text empty.
        array.recycle()
        titleTextView = findViewById(R.id.title)!!
        contentTextView = findViewById(R.id.content)!!
        titleTextView.text = title
        contentTextView.text = content
    }

    fun setTitle(@StringRes resId: Int) {
        titleTextView.setText(resId)
    }

    fun setContent(@StringRes resId: Int) {
        contentTextView.setText(resId)
    }

    fun setContent(content: String) {
        contentTextView.text = content
    }

    fun setContent(content:String,id:Int){
        contentTextView.text = content
        // setTextColor expects a color int, not a resource id, so the caller must resolve a color
        // resource first, for example with ContextCompat.getColor.
        contentTextView.setTextColor(id)
    }
}
