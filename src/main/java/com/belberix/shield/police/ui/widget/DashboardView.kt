/*
 * Draws a gauge made of a grey 270° track, an orange gradient arc over part of it, a pointer
 * bitmap rotated about the center, and the current number, a caption and min and max labels.
 * setValues is the entry point: it clamps the value, turns it into an angle and calls
 * setAnimation. setAnimation runs three 2-second animators that update the sweep, the number and
 * the pointer rotation, and each animator calls postInvalidate. onDraw reads those fields on every
 * frame, rebuilds the paints, and then draws the arc, the text and the pointer in that order, so
 * the pointer sits on top.
 */
package com.belberix.shield.police.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.scwang.smart.refresh.layout.util.SmartUtil
import com.belberix.shield.police.R
import com.belberix.shield.police.sys.SXLog

class DashboardView @JvmOverloads constructor(
        ctx: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0) : View(ctx, attrs, defStyle) {

    /**
     * 圆心坐标
     */
    private var centerX = 0f
    private var centerY = 0f

    /**
     * 内、外圆弧画笔
     */
    private val mArcPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mOutArcPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * 表盘指针画笔
     */
    private val mBitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * 表盘指针图标
     */
    private val mBitmap = BitmapFactory.decodeResource(this.resources, R.mipmap.ic_dashboard_pointer)

    private var mSrcRect: Rect? = null
    /**
     * mDestRect stays null until the first initPaint, and drawPointer draws only when it is
     * non-null.
     */
    private var mDestRect: Rect? = null

    /**
     * 控制各个Arc的轮廓
     */
    private val mStrokeWith = 10f

    /**
     * 起始角度
     */
    private val startAngle: Float = 135F

    /**
     * 总角度
     */
    private val mAngle: Float = 270F

    /**
     * 指针的旋转角度
     */
    private var mPointRotate: Float = POINTER_BASE_ROTATE

    /**
     * 包含的角度
     */
    private var mIncludedAngle: Float = 0f

    /**
     * One paint is shared by every label. drawText sets the color and size before each group, so
     * the min and max labels keep the grey color set for the caption.
     */
    private val mTextPaint = Paint()

    /**
     * 动画的值
     */
    private var mAnimatorValue: Int = 0

    /**
     * 设置的最大值和最小值
     */
    private var mMaxValue: Int = 0
    private var mMinValue: Int = 0

    /**
     * Before setValues this is empty, so measuring it gives a zero height.
     */
    private var mDes: String = ""

    /**
     * These are copied from mBitmap in initPaint. drawPointer divides by mBitmapWidth, and it
     * relies on onDraw having called initPaint first.
     */
    private var mBitmapWidth: Int = 0
    private var mBitmapHeight: Int = 0

    /**
     * 分数条的颜色
     */
    private val dashboardColor: IntArray = intArrayOf(ContextCompat.getColor(context, R.color.color_orange_bg),
            ContextCompat.getColor(context, R.color.color_orange_light_bg),
            ContextCompat.getColor(context, R.color.color_orange_bg))

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The center is recomputed on every frame as well as in onSizeChanged, so drawing always
        // uses the current size.
        centerX = width / 2f
        centerY = height / 2f

        // The paints and the gradient are rebuilt on every frame, so the SweepGradient follows the
        // current width and height.
        initPaint()

        if (canvas != null) {
            drawArc(canvas)
            drawText(canvas)
            drawPointer(canvas)
        }
    }

    /**
     * 画笔初始化
     */
    private fun initPaint() {

        /**
         * 内圆弧画笔
         */
        mArcPaint.apply {
            isAntiAlias = true
            alpha = 255
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            color = ContextCompat.getColor(context, R.color.color_divide_line)
            style = Paint.Style.STROKE
            strokeWidth = SmartUtil.dp2px(mStrokeWith).toFloat()
        }

        /**
         * 外圆弧画笔
         */
        mOutArcPaint.apply {
            isAntiAlias = true
            alpha = 255
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
            strokeWidth = SmartUtil.dp2px(mStrokeWith).toFloat()
            // SRC_ATOP keeps the gradient only where the destination already has pixels, such as
            // the grey track drawn just before it.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
        }

        // Gradient positions are fractions of a full turn that starts at 3 o'clock and runs
        // clockwise. The light color peaks at 0.3 × 360 = 108°, just before the arc's 135° start,
        // and the gradient returns to full orange at 0.8 × 360 = 288°.
        val sweepGradient = SweepGradient(width / 2f, height / 2f, dashboardColor
                , floatArrayOf(0.1f, 0.3f, 0.8f))
        mOutArcPaint.shader = sweepGradient

        /**
         * 中间数字画笔
         */
        mTextPaint.apply {
            isAntiAlias = true
            color = Color.parseColor("#FF4A40")
            textAlign = Paint.Align.CENTER
            textSize = SmartUtil.dp2px(25f).toFloat()
        }

        /**
         * 高度和宽度
         */
        mBitmapHeight = mBitmap.height
        mBitmapWidth = mBitmap.width

        mSrcRect = Rect(0, 0, mBitmapWidth, mBitmapHeight)
        mDestRect = Rect(0, 0, mBitmapWidth, mBitmapHeight)

    }

    /**
     * 画弧
     */
    private fun drawArc(canvas: Canvas) {
        // The left, top and right edges are inset by mStrokeWith (10 raw pixels) plus 5 dp, but
        // the bottom edge only by mStrokeWith. The stroke itself is 10 dp wide.
        val f = RectF(mStrokeWith + SmartUtil.dp2px(5f), mStrokeWith + SmartUtil.dp2px(5f), width - mStrokeWith - SmartUtil.dp2px(5f), height - mStrokeWith)
        // Both arcs start at 135°, measured clockwise from 3 o'clock, so the 270° track ends at
        // 405°, which is 45°. The colored arc shares that start and sweeps only mIncludedAngle, so
        // it grows from the track's left end.
        canvas.apply {
            // 画内圆弧
            drawArc(f, startAngle, mAngle, false, mArcPaint)
            // 画外圆弧
            drawArc(f, startAngle, mIncludedAngle, false, mOutArcPaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        centerX = w / 2f
        centerY = h / 2f
    }

    /**
     * 画指针，不仅设置了位移，也设置了缩放和旋转
     */
    private fun drawPointer(canvas: Canvas) {
        // Translating first puts the bitmap's center on the view center. Scaling and rotating then
        // both pivot on that same point, so the pointer stays centered.
        val dx = mBitmapWidth / 2
        val dy = mBitmapHeight / 2
        // The scale makes the bitmap 90% of the view's width, applied to both axes. For example, a
        // 300 px view and a 100 px bitmap give 3 × 0.9 = 2.7.
        val scale = width / mBitmapWidth.toFloat() * 0.9f
        val matrix = Matrix()
        matrix.postTranslate(centerX - dx, centerY - dy)
        // 指针缩放比例
        matrix.postScale(scale, scale, centerX, centerY)
        // 指针旋转
        matrix.postRotate(mPointRotate, centerX, centerY)
        if (mDestRect != null) {
            canvas.drawBitmap(mBitmap, matrix, mBitmapPaint)
        }
    }

    /**
     * 画文字
     */
    private fun drawText(canvas: Canvas) {

        // mRect is reused to measure each string, and its height pushes that string's baseline
        // down.
        val mRect = Rect()
        val mString = mAnimatorValue.toString()

        mTextPaint.color = ContextCompat.getColor(context, R.color.color_text_dark)
        mTextPaint.textSize = SmartUtil.dp2px(20f).toFloat()
        mTextPaint.getTextBounds(mString, 0, mString.length, mRect)
        // Text is centered horizontally because initPaint sets Align.CENTER. The value's baseline
        // is centerY plus its text height plus 70 dp.
        canvas.drawText(mString, centerX, centerY + mRect.height() + SmartUtil.dp2px(70f), mTextPaint)

        mTextPaint.color = ContextCompat.getColor(context, R.color.color_text_grey_900)
        mTextPaint.textSize = SmartUtil.dp2px(12f).toFloat()
        mTextPaint.getTextBounds(mDes, 0, mDes.length, mRect)
        canvas.drawText(mDes, centerX, centerY + 2 * mRect.height() + SmartUtil.dp2px(40f), mTextPaint)

        val mStringMin = mMinValue.toString()
        val mStringMax = mMaxValue.toString()

        mTextPaint.textSize = SmartUtil.dp2px(18f).toFloat()
        mTextPaint.getTextBounds(mStringMin, 0, mStringMin.length, mRect)
        // The min and max labels sit at 0.4 × centerX − 5 dp and 1.6 × centerX + 5 dp, with their
        // baselines at 1.75 × centerY + text height + 5 dp. For example, centerX = 150 places them
        // at 60 − 5 dp and 240 + 5 dp.
        canvas.drawText(mStringMin, centerX - centerX * 0.6f - SmartUtil.dp2px(5f), centerY + centerY * 0.75f + mRect.height() + SmartUtil.dp2px(5f), mTextPaint)

        mTextPaint.getTextBounds(mStringMax, 0, mStringMax.length, mRect)
        canvas.drawText(mStringMax, centerX + centerX * 0.6f + SmartUtil.dp2px(5f), centerY + centerY * 0.75f + mRect.height() + SmartUtil.dp2px(5f), mTextPaint)
    }

    /**
     * 核心方法，用set方法设置进去值，这里采用动画的方式显示，内部调用的动画的执行
     */
    private fun setAnimation(startAngle: Float, currentAngle: Float, currentValue: Int) {
        SXLog.i("currentAngle: $currentAngle")
        // The sweep always restarts from the startAngle argument, which setValues passes as 0. The
        // sweep uses the default interpolator, the number runs linearly and the pointer
        // accelerates, so the three line up only at the start and the end.
        val animator = ValueAnimator.ofFloat(startAngle, currentAngle)
        animator.duration = ANIMATION_DURATION
        animator.setTarget(mIncludedAngle)
        animator.addUpdateListener { animation ->
            mIncludedAngle = animation.animatedValue as Float
            postInvalidate()
        }
        animator.start()

        // The number animates from whatever value was last shown, not from zero.
        val va = ValueAnimator.ofInt(mAnimatorValue, currentValue)
        va.duration = ANIMATION_DURATION
        va.interpolator = LinearInterpolator()
        va.addUpdateListener { animation ->
            mAnimatorValue = animation.animatedValue as Int
            postInvalidate()
        }
        va.start()

        // The pointer's rotation is the arc angle plus POINTER_BASE_ROTATE. For example, an arc
        // angle of 67.5° gives 187.5°, and 0° gives the initial 120°.
        val animator1 = ValueAnimator.ofFloat(startAngle + POINTER_BASE_ROTATE, currentAngle + POINTER_BASE_ROTATE)
        animator1.duration = ANIMATION_DURATION
        animator1.interpolator = AccelerateInterpolator()
        animator1.addUpdateListener { animation ->
            mPointRotate = animation.animatedValue as Float
            postInvalidate()
        }
        animator1.start()
    }

    /**
     * 用于设置最大值和最小值，然后算出对应的比例，通过setAnimation设置圆弧的动画
     */
    fun setValues(minValue: Int, maxValue: Int, currentValue: Int, des: String) {
        mDes = des
        mMaxValue = maxValue
        mMinValue = minValue

        // Only the upper bound is clamped. minValue only labels the left end of the gauge and
        // never enters the angle.
        val value = if (currentValue > maxValue) {
            maxValue
        } else {
            currentValue
        }

        // 按数值区间对角度做微调
        val offset = when (value) {
            in 1..49 -> {
                -5
            }
            in 51..99 -> {
                5
            }
            else -> {
                0
            }
        }
        // The angle is the adjusted value's share of maxValue times 270°. Values 1–49 drop by 5,
        // values 51–99 gain 5, and 0, 50 and anything from 100 up are unchanged. With a max of
        // 100, 30 becomes 25 and gives 67.5°, while 70 becomes 75 and gives 202.5°. maxValue is
        // the divisor, so it must be nonzero for a finite angle.
        val currentAngle = (value + offset).toFloat() / maxValue * FULL_ANGLE
        // The clamped value is passed as the number to show, so any currentValue above maxValue is
        // displayed as maxValue.
        setAnimation(0f, currentAngle, value)
    }

    companion object {
        /**
         * 动画时长
         */
        private const val ANIMATION_DURATION: Long = 2000
        /**
         * FULL_ANGLE matches the track's 270° sweep, and the fill reaches the track's end only
         * while the two stay equal.
         */
        private const val FULL_ANGLE = 270f
        /**
         * 指针的初始旋转角度
         */
        private const val POINTER_BASE_ROTATE = 120f
    }
}
