/*
 * Holds one child view that setView swaps out, and sizes itself to fit it. onMeasure measures each
 * child against the parent's specs, keeps the largest width and height, and resolves them against
 * those specs. onLayout pins every child at the top-left corner at its measured size. With no
 * child, the content size is 0×0 before resolving.
 */
package com.belberix.shield.police.ui.widget.xrecylerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * 只放一个子 View 的容器，setView 换掉里面的 View（下拉头部里的进度圈）。大小随这个子 View。
 */
class SimpleViewSwitcher @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ViewGroup(ctx, attrs, defStyle) {

    fun setView(view: View) {
        // Clearing first keeps at most one child here. Otherwise onMeasure would size to the
        // largest of several views stacked at the same corner.
        removeAllViews()
        addView(view)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = 0
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            width = maxOf(width, child.measuredWidth)
            height = maxOf(height, child.measuredHeight)
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.layout(0, 0, child.measuredWidth, child.measuredHeight)
        }
    }
}
