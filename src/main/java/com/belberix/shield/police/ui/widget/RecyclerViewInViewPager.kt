/*
 * A RecyclerView that decides during each gesture whether its parent may intercept touches.
 * Horizontal swipes stay with the list until it reaches an edge, and then they pass to the parent.
 * ACTION_DOWN records the start point and blocks interception. Each ACTION_MOVE measures the total
 * travel and grants or blocks interception again. The event always goes on to the normal
 * RecyclerView dispatch.
 */
package com.belberix.shield.police.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class RecyclerViewInViewPager(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs) {
    /**
     * Touch-down coordinates, truncated to Int. Every later move is measured from them, not from
     * the previous move.
     */
    private var startX = 0
    private var startY = 0

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            //当用户点击recyclerview条目时
            MotionEvent.ACTION_DOWN -> {
                startX = ev!!.x.toInt()
                startY = ev.y.toInt()
                parent.requestDisallowInterceptTouchEvent(true)
            }
            //当用户在recyclerview上滚动的是时候
            MotionEvent.ACTION_MOVE -> {
                val endX = ev!!.x.toInt()
                val endY = ev.y.toInt()
                val distanceX = abs(endX - startX)
                val distanceY = abs(endY - startY)
                // With no LinearLayoutManager, itemCount is null, so a horizontal move keeps the
                // block set on ACTION_DOWN.
                val layoutManager = layoutManager as LinearLayoutManager?
                val lastItemPosition = layoutManager?.findLastCompletelyVisibleItemPosition()
                val firstItemPosition = layoutManager?.findFirstCompletelyVisibleItemPosition()
                val itemCount = layoutManager?.itemCount
                // Let the parent take a horizontal swipe only at the list's edge in the swipe direction
                if (distanceX > distanceY) {
                    if (itemCount != null) {
                        // For example, with 10 items, item 9 fully visible and a leftward swipe
                        // (startX 300, endX 120), the parent is allowed to take over.
                        if (lastItemPosition == itemCount - 1 && startX > endX) {
                            parent.requestDisallowInterceptTouchEvent(false)
                        } else if (firstItemPosition == 0 && startX < endX) {
                            parent.requestDisallowInterceptTouchEvent(false)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(true)
                        }
                    }
                } else {
                    // A mostly vertical move is always handed to the parent.
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            else -> {}
        }
        return super.dispatchTouchEvent(ev)
    }
}
