package com.belberix.shield.police.ui.widget.lockableview

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/**
 * 横向滚动时把新的横向位置交给 onScrollListener，表头和表体靠它同步滚动。
 */
class CustomHorizontalScrollView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : HorizontalScrollView(ctx, attrs, defStyle) {

    var onScrollListener: ((scrollX: Int) -> Unit)? = null

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        onScrollListener?.invoke(l)
    }
}
