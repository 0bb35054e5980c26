/*
 * A RecyclerView with pull-to-refresh and load-more that wraps the caller's adapter so the header
 * is always row 0 and the footer always the last row. onTouchEvent turns vertical drags at the top
 * into header height and an mState, and on release either starts refreshing or collapses the
 * header. onScrollStateChanged shows the footer and calls onLoadMore once the list rests at its
 * bottom. The caller must answer with refreshComplete and loadMoreComplete, because mState and
 * isLoadingData block new refreshes and loads until then. The four header states are ordered, so
 * `mState < STATE_REFRESHING` means normal or release-to-refresh.
 */
package com.belberix.shield.police.ui.widget.xrecylerview

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.databinding.WidgetListviewFooterBinding
import com.belberix.shield.police.databinding.WidgetListviewHeaderBinding
import com.belberix.shield.police.ui.widget.ActivityIndicatorView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 带下拉刷新头部和加载更多尾部的 RecyclerView。头部固定是第 0 项（收起时高度为 0），尾部固定是
 * 最后一项（不在加载时隐藏），所以开关这两个功能不会改动条目位置。
 */
class XRecyclerView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(ctx, attrs, defStyle) {

    interface LoadingListener {
        fun onRefresh()
        fun onLoadMore()
    }

    /**
     * Both rows are inflated once here and reused for the view's lifetime; WrapAdapter hands these
     * same root views to its holders.
     */
    private val header = WidgetListviewHeaderBinding.inflate(LayoutInflater.from(context))
    private val footer = WidgetListviewFooterBinding.inflate(LayoutInflater.from(context))

    private var mLoadingListener: LoadingListener? = null
    private var pullRefreshEnabled = true
    private var loadingMoreEnabled = true
    /**
     * Set when a load-more starts and cleared only by loadMoreComplete, so one stop at the bottom
     * triggers one onLoadMore.
     */
    private var isLoadingData = false

    private var mState = STATE_NORMAL
    /**
     * -1 means no previous Y in this gesture. It is reset when a gesture ends, so a gesture whose
     * ACTION_DOWN did not reach here still starts from its first event.
     */
    private var mLastY = -1f

    /**
     * 头部完全展开的高度
     */
    private val mHeaderHeight: Int

    init {
        // A height of 0 keeps the header collapsed, and drags change this value directly. The
        // UNSPECIFIED measure below still yields the header's natural height, which becomes the
        // full open height.
        header.root.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
        header.root.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        mHeaderHeight = header.root.measuredHeight
        header.listviewHeaderProgressbar.setView(ProgressBar(context))
        setHeaderState(STATE_NORMAL)

        footer.root.layoutParams =
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // GONE takes no space, so the footer row stays in the adapter but shows nothing until a
        // load starts.
        footer.root.visibility = View.GONE
    }

    fun setLoadingListener(listener: LoadingListener) {
        mLoadingListener = listener
    }

    fun setPullRefreshEnabled(enabled: Boolean) {
        pullRefreshEnabled = enabled
    }

    fun setLoadingMoreEnabled(enabled: Boolean) {
        loadingMoreEnabled = enabled
        // Turning load-more off also hides any visible footer and clears isLoadingData.
        if (!enabled) loadMoreComplete()
    }

    /**
     * 负数用系统的 ProgressBar，其余用 ActivityIndicatorView 做刷新时的进度圈。
     */
    fun setRefreshProgressStyle(style: Int) {
        header.listviewHeaderProgressbar.setView(
            if (style < 0) ProgressBar(context) else ActivityIndicatorView(context)
        )
    }

    /**
     * Clears the guard so the next stop at the bottom can load again.
     */
    fun loadMoreComplete() {
        isLoadingData = false
        footer.root.visibility = View.GONE
    }

    /**
     * Shows the done state at once, then after 200 ms animates the header shut and returns to
     * normal. During those 200 ms mState is STATE_DONE, which is not below STATE_REFRESHING, so
     * drags and load-more are still blocked.
     */
    fun refreshComplete() {
        setHeaderState(STATE_DONE)
        header.lastRefreshTime.text =
            "上次更新：" + SimpleDateFormat("HH:mm", Locale.CHINA).format(Date())
        postDelayed({
            smoothScrollHeaderTo(0)
            setHeaderState(STATE_NORMAL)
        }, 200)
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        @Suppress("UNCHECKED_CAST")
        super.setAdapter(adapter?.let { WrapAdapter(it as Adapter<ViewHolder>) })
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // 停在底部时加载更多
        if (state == SCROLL_STATE_IDLE && mLoadingListener != null && loadingMoreEnabled
            && !isLoadingData && mState < STATE_REFRESHING && !canScrollVertically(1)
        ) {
            isLoadingData = true
            footer.listviewFootProgress.visibility = View.VISIBLE
            footer.listviewFootMore.text = "正在加载..."
            footer.root.visibility = View.VISIBLE
            // Scrolls to the last wrapped position, which is the footer, so the new "loading" row
            // comes into view.
            adapter?.let { scrollToPosition(it.itemCount - 1) }
            mLoadingListener?.onLoadMore()
        }
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        if (mLastY == -1f) mLastY = e.rawY
        when (e.action) {
            MotionEvent.ACTION_DOWN -> mLastY = e.rawY
            MotionEvent.ACTION_MOVE -> {
                val deltaY = e.rawY - mLastY
                mLastY = e.rawY
                if (pullRefreshEnabled && isOnTop() && mState < STATE_REFRESHING) {
                    // 阻尼：手指移动 3px 头部拉开 1px
                    val height = (header.root.layoutParams.height + deltaY / DRAG_RATE).toInt()
                    // Acts only when the header would grow or is already open. An upward move on a
                    // closed header falls through to normal scrolling.
                    if (height > 0 || header.root.layoutParams.height > 0) {
                        setHeaderHeight(height.coerceAtLeast(0))
                        setHeaderState(if (height > mHeaderHeight) STATE_RELEASE_TO_REFRESH else STATE_NORMAL)
                        // Returning without calling super keeps the list itself from scrolling
                        // while the header absorbs the drag.
                        return false
                    }
                }
            }
            else -> {
                mLastY = -1f
                if (pullRefreshEnabled && isOnTop() && mState < STATE_REFRESHING) {
                    // Release (or cancel) past the open height starts a refresh with the header
                    // held fully open. A shorter pull just collapses it.
                    if (mState == STATE_RELEASE_TO_REFRESH) {
                        setHeaderState(STATE_REFRESHING)
                        smoothScrollHeaderTo(mHeaderHeight)
                        mLoadingListener?.onRefresh()
                    } else {
                        smoothScrollHeaderTo(0)
                    }
                }
            }
        }
        return super.onTouchEvent(e)
    }

    /**
     * The header view has a parent only while row 0 is laid out in this list, which stands for the
     * list being at its top.
     */
    private fun isOnTop(): Boolean = header.root.parent != null

    private fun setHeaderHeight(height: Int) {
        header.root.layoutParams.height = height
        header.root.requestLayout()
    }

    private fun smoothScrollHeaderTo(dest: Int) {
        // Animates from the current height to dest over 300 ms and writes every frame through
        // setHeaderHeight.
        ValueAnimator.ofInt(header.root.layoutParams.height, dest).apply {
            duration = 300
            addUpdateListener { setHeaderHeight(it.animatedValue as Int) }
            start()
        }
    }

    private fun setHeaderState(state: Int) {
        mState = state
        val refreshing = state == STATE_REFRESHING
        // The arrow shows in both idle states and points back up (180°) once releasing would
        // refresh. The spinner shows only while refreshing, so STATE_DONE hides both.
        header.listviewHeaderArrow.visibility = if (state < STATE_REFRESHING) View.VISIBLE else View.INVISIBLE
        header.listviewHeaderArrow.rotation = if (state == STATE_RELEASE_TO_REFRESH) 180f else 0f
        header.listviewHeaderProgressbar.visibility = if (refreshing) View.VISIBLE else View.INVISIBLE
        header.refreshStatusTextview.text = when (state) {
            STATE_RELEASE_TO_REFRESH -> "释放立即刷新"
            STATE_REFRESHING -> "正在刷新..."
            STATE_DONE -> "刷新完成"
            else -> "下拉刷新"
        }
    }

    /**
     * 在调用方的 adapter 前后加上头部和尾部，位置往后挪一位转发。
     */
    private inner class WrapAdapter(val adapter: Adapter<ViewHolder>) : Adapter<ViewHolder>() {

        /**
         * Each change the caller's adapter reports is passed on shifted by one to skip the header
         * row. onChanged reloads everything.
         */
        init {
            adapter.registerAdapterDataObserver(object : AdapterDataObserver() {
                override fun onChanged() = notifyDataSetChanged()
                override fun onItemRangeChanged(positionStart: Int, itemCount: Int) =
                    notifyItemRangeChanged(positionStart + 1, itemCount)
                override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) =
                    notifyItemRangeChanged(positionStart + 1, itemCount, payload)
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) =
                    notifyItemRangeInserted(positionStart + 1, itemCount)
                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) =
                    notifyItemRangeRemoved(positionStart + 1, itemCount)
                override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) =
                    notifyItemMoved(fromPosition + 1, toPosition + 1)
            })
        }

        /**
         * For example, 3 caller items give 5 rows: 0 is the header, 1–3 map to caller positions
         * 0–2, and 4 is the footer.
         */
        override fun getItemCount(): Int = adapter.itemCount + 2

        override fun getItemViewType(position: Int): Int = when (position) {
            0 -> TYPE_HEADER
            itemCount - 1 -> TYPE_FOOTER
            else -> adapter.getItemViewType(position - 1)
        }

        /**
         * Views are created by type, so the caller's adapter must not use the TYPE_HEADER or
         * TYPE_FOOTER values as its own view types.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = when (viewType) {
            // 头部尾部各只有一个 View，不进复用池
            TYPE_HEADER -> object : ViewHolder(header.root) {}.apply { setIsRecyclable(false) }
            TYPE_FOOTER -> object : ViewHolder(footer.root) {}.apply { setIsRecyclable(false) }
            else -> adapter.onCreateViewHolder(parent, viewType)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Header and footer rows have fixed content, so only caller rows are bound, at
            // position minus one.
            if (position == 0 || position == itemCount - 1) return
            adapter.onBindViewHolder(holder, position - 1)
        }
    }

    companion object {
        private const val STATE_NORMAL = 0
        private const val STATE_RELEASE_TO_REFRESH = 1
        private const val STATE_REFRESHING = 2
        private const val STATE_DONE = 3

        private const val DRAG_RATE = 3f

        private const val TYPE_HEADER = Int.MIN_VALUE
        private const val TYPE_FOOTER = Int.MIN_VALUE + 1
    }
}
