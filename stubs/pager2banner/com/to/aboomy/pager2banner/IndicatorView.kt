// Stand-in for Pager2Banner (not served): the banner's page dots, one per page; the current one is drawn wider
// (selected ratio) in the selector colour. Sizes are in dp.
package com.to.aboomy.pager2banner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.max

class IndicatorView(ctx: Context, attrs: AttributeSet?) : View(ctx, attrs) {

    constructor(ctx: Context) : this(ctx, null)

    private val dp = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var ratio = 1f
    private var radius = 3f
    private var selectedRatio = 1f
    private var selectedRadius = 3f
    private var style = 0
    private var color = 0x88FFFFFF.toInt()
    private var selectorColor = 0xFFFFFFFF.toInt()
    private var count = 0
    private var current = 0

    /** Width / height of an unselected dot. */
    fun setIndicatorRatio(ratio: Float): IndicatorView = apply { this.ratio = ratio; requestLayout() }

    fun setIndicatorRadius(radius: Float): IndicatorView = apply { this.radius = radius; requestLayout() }

    /** Width / height of the current dot. */
    fun setIndicatorSelectedRatio(ratio: Float): IndicatorView = apply { selectedRatio = ratio; requestLayout() }

    fun setIndicatorSelectedRadius(radius: Float): IndicatorView = apply { selectedRadius = radius; requestLayout() }

    /** 0: rounded dots; any other value: square-cornered bars. */
    fun setIndicatorStyle(style: Int): IndicatorView = apply { this.style = style; invalidate() }

    fun setIndicatorColor(color: Int): IndicatorView = apply { this.color = color; invalidate() }

    fun setIndicatorSelectorColor(color: Int): IndicatorView = apply { selectorColor = color; invalidate() }

    /** Called by Banner when its adapter or page changes. */
    internal fun update(count: Int, current: Int) {
        val sizeChanged = count != this.count
        this.count = count
        this.current = current
        if (sizeChanged) requestLayout()
        invalidate()
    }

    private fun dotWidth(i: Int) = if (i == current) 2 * selectedRadius * selectedRatio * dp else 2 * radius * ratio * dp

    private fun gap() = 2 * radius * dp

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = (0 until count).sumOf { dotWidth(it).toDouble() }.toFloat() + gap() * max(0, count - 1)
        val h = 2 * max(radius, selectedRadius) * dp
        setMeasuredDimension(
            resolveSize((w + paddingLeft + paddingRight).toInt(), widthMeasureSpec),
            resolveSize((h + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val total = (0 until count).sumOf { dotWidth(it).toDouble() }.toFloat() + gap() * max(0, count - 1)
        var x = (width - total) / 2
        val cy = height / 2f
        for (i in 0 until count) {
            val r = (if (i == current) selectedRadius else radius) * dp
            val w = dotWidth(i)
            rect.set(x, cy - r, x + w, cy + r)
            paint.color = if (i == current) selectorColor else color
            val corner = if (style == 0) r else 0f
            canvas.drawRoundRect(rect, corner, corner, paint)
            x += w + gap()
        }
    }
}
