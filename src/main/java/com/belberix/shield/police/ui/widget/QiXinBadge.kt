/*
 * A LinearLayout that inflates the layout_qixin layout into itself on construction, so all of the
 * badge's content comes from that XML.
 */
package com.belberix.shield.police.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.belberix.shield.police.R

class QiXinBadge @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(ctx, attrs, defStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_qixin, this)
    }

}
