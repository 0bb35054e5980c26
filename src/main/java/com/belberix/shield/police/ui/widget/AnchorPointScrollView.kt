package com.belberix.shield.police.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * 带锚点的滚动视图：内容里的若干个 View（通常是各段的标题）作为锚点，滚动时告诉监听者当前停在
 * 哪一段、离前后锚点多远。NestedScrollView 让它放在 CoordinatorLayout / SmartRefreshLayout 里也能联动。
 */
class AnchorPointScrollView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : NestedScrollView(ctx, attrs, defStyle) {

    interface OnViewPointChangeListener {
        /**
         * 当前锚点变了。index 是顶部已越过的最后一个锚点；滚到底部时 isScrollBottom 为 true。
         */
        fun onPointChange(index: Int, isScrollBottom: Boolean)

        /**
         * 每次滚动：已越过当前锚点的距离、离下一个锚点的距离（没有下一个时为 0），单位 px。
         */
        fun onScrollPointChange(previousDistance: Int, nextDistance: Int, index: Int)

        /**
         * 每次滚动：当前段已滚出的比例，下一个锚点从底部进入视口的比例（都在 0..1 之间），
         * 以及总滚动距离。
         */
        fun onScrollPointChangeRatio(
            previousFleeRatio: Float,
            nextEnterRatio: Float,
            index: Int,
            scrollPixel: Int,
            isScrollBottom: Boolean
        )
    }

    private val mViews = ArrayList<View>()
    private var mListener: OnViewPointChangeListener? = null

    /**
     * 为 true 时，滚到底部即算到了最后一个锚点（最后一段太短，锚点到不了顶部）
     */
    private var mFixBottom = false

    private var mIndex = -1
    private var mScrollBottom = false

    /**
     * 设置锚点，替换之前的锚点（调用方每次重建内容后都会重新设置）。
     */
    fun addScrollView(vararg views: View) {
        addScrollView(views.toList())
    }

    fun addScrollView(views: List<View>) {
        mViews.clear()
        mViews.addAll(views)
        mIndex = -1
        // 等新内容布局完再按当前位置算一次
        post { onPointScroll(scrollY) }
    }

    fun setFixBottom(fixBottom: Boolean) {
        mFixBottom = fixBottom
    }

    fun setOnViewPointChangeListener(listener: OnViewPointChangeListener) {
        mListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        onPointScroll(t)
    }

    private fun onPointScroll(scroll: Int) {
        val listener = mListener ?: return
        if (mViews.isEmpty()) return
        val tops = mViews.map { topInContent(it) }
        val isBottom = !canScrollVertically(1)
        var index = 0
        for (i in tops.indices) {
            if (tops[i] <= scroll) index = i
        }
        if (mFixBottom && isBottom) index = tops.size - 1

        if (index != mIndex || isBottom != mScrollBottom) {
            mIndex = index
            mScrollBottom = isBottom
            listener.onPointChange(index, isBottom)
        }

        val previousDistance = scroll - tops[index]
        val nextDistance = if (index + 1 < tops.size) tops[index + 1] - scroll else 0
        listener.onScrollPointChange(previousDistance, nextDistance, index)

        val section = if (index + 1 < tops.size) tops[index + 1] - tops[index] else 0
        val fleeRatio = if (section > 0) (previousDistance.toFloat() / section).coerceIn(0f, 1f) else 0f
        val enterRatio = if (index + 1 < tops.size && height > 0) {
            ((height - nextDistance).toFloat() / height).coerceIn(0f, 1f)
        } else 0f
        listener.onScrollPointChangeRatio(fleeRatio, enterRatio, index, scroll, isBottom)
    }

    /**
     * 锚点相对滚动内容顶部的位置
     */
    private fun topInContent(view: View): Int {
        var top = 0
        var v: View = view
        while (v !== this) {
            top += v.top
            v = v.parent as? View ?: break
        }
        return top
    }
}
