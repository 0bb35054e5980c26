// Stand-in for BlurView (not served): a FrameLayout that, once set up over the content behind it, draws as a
// translucent white bar under its children. The blur itself is a renderer effect and is not rebuilt, so the
// blur settings are accepted and have no effect.
package eightbitlab.com.blurview

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

class BlurView(ctx: Context, attrs: AttributeSet?) : FrameLayout(ctx, attrs) {

    private var setUp = false

    fun setupWith(rootView: ViewGroup): BlurViewFacade {
        setUp = true
        invalidate()
        return object : BlurViewFacade {
            override fun setBlurAlgorithm(algorithm: BlurAlgorithm) = this
            override fun setBlurRadius(radius: Float) = this
            override fun setBlurAutoUpdate(enabled: Boolean) = this
            override fun setHasFixedTransformationMatrix(hasFixedTransformationMatrix: Boolean) = this
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (setUp) canvas.drawColor(0xCCFFFFFF.toInt())
        super.dispatchDraw(canvas)
    }
}
