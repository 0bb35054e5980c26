// Stand-in for the zhpan indicator (not served): one slider per page of a ViewPager2, the current one wider and
// in the checked colour. With a slide mode other than 0 the width and colour move with the scroll. Sizes are px.
package com.zhpan.indicator

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.max

class IndicatorView(ctx: Context, attrs: AttributeSet?) : View(ctx, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private val argb = ArgbEvaluator()
    private var normalColor = 0xFFCCCCCC.toInt()
    private var checkedColor = 0xFF666666.toInt()
    private var normalWidth = 8 * resources.displayMetrics.density
    private var checkedWidth = normalWidth
    private var sliderHeight = normalWidth
    private var slideMode = 0
    private var style = 0
    private var orientation = 0
    private var pager: ViewPager2? = null
    private var current = 0
    private var offset = 0f

    fun setSliderColor(normalColor: Int, checkedColor: Int) {
        this.normalColor = normalColor
        this.checkedColor = checkedColor
        invalidate()
    }

    fun setSliderWidth(normalWidth: Float, checkedWidth: Float) {
        this.normalWidth = normalWidth
        this.checkedWidth = checkedWidth
        requestLayout()
    }

    fun setSliderHeight(height: Float) {
        sliderHeight = height
        requestLayout()
    }

    /** 0: the current slider jumps on page selection; otherwise it follows the scroll. */
    fun setSlideMode(mode: Int) {
        slideMode = mode
    }

    /** 0: round sliders; otherwise rounded bars with a quarter-height corner. */
    fun setIndicatorStyle(style: Int) {
        this.style = style
        invalidate()
    }

    /** 0: sliders in a row; 1: in a column. */
    fun setOrientation(orientation: Int) {
        this.orientation = orientation
        requestLayout()
    }

    fun setupWithViewPager(viewPager: ViewPager2) {
        pager = viewPager
        current = viewPager.currentItem
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                this@IndicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                this@IndicatorView.onPageSelected(position)
            }
        })
        requestLayout()
    }

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Every nonzero mode follows the scroll the same way in this stub, unlike the library,
        // whose slide modes (smooth, worm, scale, colour) each animate differently.
        if (slideMode != 0) {
            current = position
            offset = positionOffset
            invalidate()
        }
    }

    fun onPageSelected(position: Int) {
        if (slideMode == 0 || offset == 0f) {
            current = position
            offset = 0f
            invalidate()
        }
    }

    private fun count() = pager?.adapter?.itemCount ?: 0

    /** How checked slider i is: 1 for the current page, shared with the next one while scrolling. */
    private fun weight(i: Int) = when (i) {
        current -> 1f - offset
        current + 1 -> offset
        else -> 0f
    }

    private fun length(count: Int) = normalWidth * (count - 1) + checkedWidth + sliderHeight * max(0, count - 1)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val n = count()
        val along = if (n == 0) 0f else length(n)
        val across = sliderHeight
        val w = (if (orientation == 0) along else across) + paddingLeft + paddingRight
        val h = (if (orientation == 0) across else along) + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(w.toInt(), widthMeasureSpec), resolveSize(h.toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val n = count()
        if (n == 0) return
        val vertical = orientation != 0
        var pos = ((if (vertical) height else width) - length(n)) / 2
        val mid = (if (vertical) width else height) / 2f
        val half = sliderHeight / 2
        val corner = if (style == 0) half else half / 2
        for (i in 0 until n) {
            val wgt = weight(i)
            val len = normalWidth + (checkedWidth - normalWidth) * wgt
            if (vertical) rect.set(mid - half, pos, mid + half, pos + len) else rect.set(pos, mid - half, pos + len, mid + half)
            paint.color = argb.evaluate(wgt, normalColor, checkedColor) as Int
            canvas.drawRoundRect(rect, corner, corner, paint)
            pos += len + sliderHeight
        }
    }
}
