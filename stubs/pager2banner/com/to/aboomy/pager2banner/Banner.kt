// Stand-in for Pager2Banner (not served): a ViewPager2 over the given adapter that turns to the next page every
// auto-turning time (back to the first after the last), pauses while touched, and shows an IndicatorView at
// its bottom.
package com.to.aboomy.pager2banner

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2

class Banner(ctx: Context, attrs: AttributeSet?) : FrameLayout(ctx, attrs) {

    private val pager = ViewPager2(ctx)
    private val transformers = CompositePageTransformer()
    private var indicator: IndicatorView? = null
    private var autoPlay = false
    private var turningTime = 3000L
    private var scrollDuration = 600L
    private var animator: ValueAnimator? = null
    private val turn = Runnable { nextPage() }

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        pager.setPageTransformer(transformers)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateIndicator()
            }
        })
    }

    fun setAutoPlay(autoPlay: Boolean): Banner = apply {
        this.autoPlay = autoPlay
        restart()
    }

    fun setIndicator(indicator: IndicatorView): Banner = apply {
        this.indicator?.let { removeView(it) }
        this.indicator = indicator
        val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        lp.bottomMargin = (10 * resources.displayMetrics.density).toInt()
        addView(indicator, lp)
        updateIndicator()
    }

    fun setOrientation(orientation: Int): Banner = apply { pager.orientation = orientation }

    /** How long one page turn takes, in ms. */
    fun setPagerScrollDuration(duration: Long): Banner = apply { scrollDuration = duration }

    /** Time between page turns, in ms. */
    fun setAutoTurningTime(time: Long): Banner = apply {
        turningTime = time
        restart()
    }

    fun addPageTransformer(transformer: ViewPager2.PageTransformer): Banner = apply {
        transformers.addTransformer(transformer)
    }

    fun setOuterPageChangeListener(listener: ViewPager2.OnPageChangeCallback): Banner = apply {
        pager.registerOnPageChangeCallback(listener)
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>): Banner = apply {
        pager.adapter = adapter
        updateIndicator()
        restart()
    }

    private fun updateIndicator() {
        indicator?.update(pager.adapter?.itemCount ?: 0, pager.currentItem)
    }

    private fun restart() {
        removeCallbacks(turn)
        if (autoPlay && isAttachedToWindow && (pager.adapter?.itemCount ?: 0) > 1) postDelayed(turn, turningTime)
    }

    private fun nextPage() {
        val count = pager.adapter?.itemCount ?: 0
        if (count > 1 && animator == null) {
            val next = pager.currentItem + 1
            if (next >= count) {
                pager.setCurrentItem(0, true)
            } else {
                slideOnePage()
            }
        }
        restart()
    }

    /** Drags the pager one page on over scrollDuration; the pager settles on the next page at the end. */
    private fun slideOnePage() {
        val distance = if (pager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) pager.width else pager.height
        if (distance == 0 || !pager.beginFakeDrag()) {
            pager.setCurrentItem(pager.currentItem + 1, true)
            return
        }
        var done = 0f
        animator = ValueAnimator.ofFloat(0f, distance.toFloat()).apply {
            duration = scrollDuration
            addUpdateListener {
                val value = it.animatedValue as Float
                if (pager.isFakeDragging) pager.fakeDragBy(-(value - done))
                done = value
            }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    if (pager.isFakeDragging) pager.endFakeDrag()
                    animator = null
                }
            })
            start()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                removeCallbacks(turn)
                animator?.cancel()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> restart()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        restart()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(turn)
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
