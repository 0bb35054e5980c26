// Stand-in for xTooltip (not served): a PopupWindow with the text in a dark bubble beside the anchor (an arrow
// pointing at it when asked), closed by a touch outside. The floating animation and the overlay are accepted
// and not drawn.
package it.sephiroth.android.library.xtooltip

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

class Tooltip private constructor(private val builder: Builder) {

    /** fitToScreen keeps the bubble inside the screen (the window is clipped to it). */
    fun show(parent: View, gravity: Gravity, fitToScreen: Boolean) {
        val anchor = builder.anchorView ?: parent
        val ctx = builder.context
        val dp = ctx.resources.displayMetrics.density
        val arrow = if (builder.arrow) 6 * dp else 0f
        val bubble = Bubble(ctx, arrow).apply {
            text = builder.text
            maxWidth = builder.maxWidth
            setTextColor(0xFFFFFFFF.toInt())
            textSize = 13f
            setPadding((arrow + 10 * dp).toInt(), (6 * dp).toInt(), (10 * dp).toInt(), (6 * dp).toInt())
        }
        bubble.measure(
            View.MeasureSpec.makeMeasureSpec(builder.maxWidth, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val window = PopupWindow(bubble, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setBackgroundDrawable(ColorDrawable(0))
        window.isOutsideTouchable = builder.closePolicy.outside
        // A focusable window takes the outside touch that closes it, so it does not reach the screen below
        window.isFocusable = builder.closePolicy.consume
        window.isClippingEnabled = fitToScreen
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        val x = when (gravity) {
            Gravity.RIGHT -> location[0] + anchor.width
        } + builder.xOffset
        val y = location[1] + (anchor.height - bubble.measuredHeight) / 2 + builder.yOffset
        window.showAtLocation(anchor, android.view.Gravity.NO_GRAVITY, x, y)
    }

    /** The bubble: a rounded dark box, with an arrow on its left side pointing back at the anchor. */
    private class Bubble(ctx: Context, private val arrow: Float) : TextView(ctx) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xE6333333.toInt() }
        private val box = RectF()
        private val path = Path()

        override fun onDraw(canvas: Canvas) {
            val r = 4 * resources.displayMetrics.density
            box.set(arrow, 0f, width.toFloat(), height.toFloat())
            canvas.drawRoundRect(box, r, r, paint)
            if (arrow > 0f) {
                path.reset()
                path.moveTo(0f, height / 2f)
                path.lineTo(arrow, height / 2f - arrow)
                path.lineTo(arrow, height / 2f + arrow)
                path.close()
                canvas.drawPath(path, paint)
            }
            super.onDraw(canvas)
        }
    }

    enum class Gravity { RIGHT }

    class Animation private constructor() {
        companion object {
            val DEFAULT = Animation()
        }
    }

    class Builder(internal val context: Context) {
        internal var anchorView: View? = null
        internal var xOffset = 0
        internal var yOffset = 0
        internal var text: CharSequence = ""
        internal var maxWidth = context.resources.displayMetrics.widthPixels
        internal var arrow = false
        internal var closePolicy = ClosePolicy.TOUCH_OUTSIDE_CONSUME

        /** The bubble sits beside view, moved by (xoff, yoff) px; follow is accepted (the bubble stays put). */
        fun anchor(view: View, xoff: Int = 0, yoff: Int = 0, follow: Boolean = false): Builder = apply {
            anchorView = view
            xOffset = xoff
            yOffset = yoff
        }

        fun text(text: CharSequence): Builder = apply { this.text = text }

        fun maxWidth(width: Int): Builder = apply { maxWidth = width }

        fun arrow(arrow: Boolean): Builder = apply { this.arrow = arrow }

        fun floatingAnimation(animation: Animation?): Builder = this

        fun closePolicy(policy: ClosePolicy): Builder = apply { closePolicy = policy }

        fun overlay(overlay: Boolean): Builder = this

        fun create(): Tooltip = Tooltip(this)
    }
}
