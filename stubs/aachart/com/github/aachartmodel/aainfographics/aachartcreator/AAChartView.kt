// Stand-in for AAChartCore-Kotlin (not served): a View that draws the model's column or line chart on a
// Canvas: a legend, a y axis with grid lines and labels, the categories along x, and each series.
package com.github.aachartmodel.aainfographics.aachartcreator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

/**
 * This stub extends a plain View and paints the chart itself in onDraw. In AAChartCore-Kotlin,
 * AAChartView is a WebView that renders the chart through Highcharts, so no WebView methods or
 * settings exist on this stub.
 */
class AAChartView(ctx: Context, attrs: AttributeSet?) : View(ctx, attrs) {

    private val palette = intArrayOf(
        0xFF4F8EF7.toInt(), 0xFF5BC98A.toInt(), 0xFFF5A623.toInt(), 0xFFE8656B.toInt(), 0xFF8E6CEF.toInt()
    )
    private val dp = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFF666666.toInt()
        textSize = 11 * resources.displayMetrics.scaledDensity
    }
    private var model: AAChartModel? = null

    /**
     * Here the call only stores the model and calls invalidate, so the next onDraw paints it. In
     * the library, the same call passes the model to the chart page loaded in the WebView.
     */
    fun aa_drawChartWithChartModel(chartModel: AAChartModel) {
        model = chartModel
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // wrap_content gets a usable chart size
        setMeasuredDimension(
            resolveSize((320 * dp).toInt(), widthMeasureSpec),
            resolveSize((240 * dp).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val m = model ?: return
        m.backgroundColor?.let { canvas.drawColor(parse(it, Color.WHITE)) }
        val bg = m.backgroundColor?.let { parse(it, Color.WHITE) } ?: Color.WHITE
        val colors = m.series.mapIndexed { i, s -> s.color?.let { parse(it, palette[i % palette.size]) } ?: palette[i % palette.size] }
        val values = m.series.map { s -> FloatArray(m.categories.size) { i -> (s.values.getOrNull(i) as? Number)?.toFloat() ?: 0f } }
        val lineHeight = textPaint.fontSpacing

        // Legend: a swatch and the name of each series, in one centred row
        val swatch = 10 * dp
        val legendWidth = m.series.sumOf { (swatch + 4 * dp + textPaint.measureText(it.name) + 12 * dp).toDouble() }.toFloat()
        var x = max(paddingLeft.toFloat(), (width - legendWidth) / 2)
        val legendY = paddingTop + 6 * dp
        m.series.forEachIndexed { i, s ->
            paint.style = Paint.Style.FILL
            paint.color = colors[i]
            canvas.drawRect(x, legendY, x + swatch, legendY + swatch, paint)
            x += swatch + 4 * dp
            canvas.drawText(s.name, x, legendY + swatch, textPaint)
            x += textPaint.measureText(s.name) + 12 * dp
        }

        // Y scale: a round step, from 0 (or the lowest value, if negative) to above the highest value
        val all = values.flatMap { it.asList() }
        val low = min(0f, all.minOrNull() ?: 0f)
        val high = max(low + 1f, all.maxOrNull() ?: 1f)
        val step = niceStep((high - low) / 4)
        val bottomTick = floor(low / step) * step
        val topTick = ceil(high / step) * step
        val ticks = ((topTick - bottomTick) / step).toInt()
        val tickLabels = (0..ticks).map { label(bottomTick + it * step) }

        var left = paddingLeft + (tickLabels.maxOfOrNull { textPaint.measureText(it) } ?: 0f) + 6 * dp
        if (m.yAxisTitle.isNotEmpty()) left += lineHeight
        val top = legendY + swatch + 12 * dp
        val right = width - paddingRight - 8 * dp
        val bottom = height - paddingBottom - lineHeight - 6 * dp
        if (right <= left || bottom <= top) return
        fun yOf(v: Float) = bottom - (v - bottomTick) / (topTick - bottomTick) * (bottom - top)

        if (m.yAxisTitle.isNotEmpty()) {
            canvas.save()
            canvas.rotate(-90f, paddingLeft + lineHeight, (top + bottom) / 2)
            textPaint.textAlign = Paint.Align.CENTER
            canvas.drawText(m.yAxisTitle, paddingLeft + lineHeight, (top + bottom) / 2, textPaint)
            canvas.restore()
        }
        paint.style = Paint.Style.STROKE
        paint.color = 0xFFE6E6E6.toInt()
        textPaint.textAlign = Paint.Align.RIGHT
        for (t in 0..ticks) {
            val y = yOf(bottomTick + t * step)
            if (m.yAxisGridLineWidth > 0f || t == 0) {
                paint.strokeWidth = max(1f, m.yAxisGridLineWidth * dp)
                canvas.drawLine(left, y, right, y, paint)
            }
            canvas.drawText(tickLabels[t], left - 6 * dp, y + textPaint.textSize / 3, textPaint)
        }

        // Categories along x, every n-th one when they would overlap
        val n = m.categories.size
        if (n == 0) return
        val slot = (right - left) / n
        val widest = m.categories.maxOf { textPaint.measureText(it) } + 6 * dp
        val every = max(1, ceil(widest / slot).toInt())
        textPaint.textAlign = Paint.Align.CENTER
        for (i in 0 until n step every) {
            canvas.drawText(m.categories[i], left + (i + 0.5f) * slot, bottom + lineHeight, textPaint)
        }

        val zero = yOf(max(bottomTick, 0f))
        when (m.chartType) {
            AAChartType.Column -> {
                val group = slot * 0.7f
                val bar = group / max(1, values.size)
                paint.style = Paint.Style.FILL
                values.forEachIndexed { s, v ->
                    paint.color = colors[s]
                    for (i in 0 until n) {
                        val bx = left + i * slot + (slot - group) / 2 + s * bar
                        val y = yOf(v[i])
                        canvas.drawRect(bx, min(y, zero), bx + bar * 0.9f, max(y, zero), paint)
                        if (m.dataLabelsEnabled) canvas.drawText(label(v[i]), bx + bar * 0.45f, min(y, zero) - 3 * dp, textPaint)
                    }
                }
            }
            AAChartType.Line -> {
                val radius = m.markerRadius * dp
                values.forEachIndexed { s, v ->
                    val path = Path()
                    for (i in 0 until n) {
                        val px = left + (i + 0.5f) * slot
                        if (i == 0) path.moveTo(px, yOf(v[i])) else path.lineTo(px, yOf(v[i]))
                    }
                    paint.style = Paint.Style.STROKE
                    paint.strokeWidth = 2 * dp
                    paint.color = colors[s]
                    canvas.drawPath(path, paint)
                    for (i in 0 until n) {
                        val px = left + (i + 0.5f) * slot
                        val py = yOf(v[i])
                        paint.style = Paint.Style.FILL
                        paint.color = colors[s]
                        canvas.drawCircle(px, py, radius, paint)
                        if (m.markerSymbolStyle == AAChartSymbolStyleType.InnerBlank) {
                            paint.color = bg
                            canvas.drawCircle(px, py, radius * 0.5f, paint)
                        }
                        if (m.dataLabelsEnabled) canvas.drawText(label(v[i]), px, py - radius - 3 * dp, textPaint)
                    }
                }
            }
        }
    }

    /** 1, 2 or 5 times a power of ten, at least raw. */
    private fun niceStep(raw: Float): Float {
        val magnitude = 10f.pow(floor(log10(raw)))
        val f = raw / magnitude
        val step = when {
            f <= 1f -> 1f
            f <= 2f -> 2f
            f <= 5f -> 5f
            else -> 10f
        } * magnitude
        return max(step, 1f)
    }

    private fun label(v: Float): String =
        if (abs(v - Math.round(v)) < 0.001f) Math.round(v).toString() else String.format("%.1f", v)

    private fun parse(color: String, fallback: Int): Int =
        try { Color.parseColor(color) } catch (e: IllegalArgumentException) { fallback }
}
