/*
 * Shows a title and a content line from widget_enterprise_base_left. Both are first filled from
 * the ebsTitle and ebsContent XML attributes and can later be replaced from code with a string
 * resource or with plain text.
 */
package com.belberix.shield.police.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.belberix.shield.police.R

class EnterpriseBaseStartView @JvmOverloads constructor(
        ctx: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0) : LinearLayout(ctx, attrs, defStyle) {
    private val titleTextView: TextView
    private val contentTextView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_enterprise_base_left, this)
        val array = context.obtainStyledAttributes(attrs, R.styleable.EnterpriseBaseStartView)
        val title = array.getString(R.styleable.EnterpriseBaseStartView_ebsTitle)
        val content = array.getString(R.styleable.EnterpriseBaseStartView_ebsContent)
        // Both strings are read before recycle, which must come after the TypedArray's last use.
        // An attribute that is absent gives null, which leaves that text view empty.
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
}
