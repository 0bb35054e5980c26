// Stand-in for Pager2Banner (not served): a page transformer that shrinks the pages beside the current one.
package com.to.aboomy.pager2banner

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.min

class ScaleInTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // position 0 is the current page, -1/1 the neighbours: scale from 1 down to 0.85
        val scale = 1f - 0.15f * min(1f, abs(position))
        page.pivotX = page.width / 2f
        page.pivotY = page.height / 2f
        page.scaleX = scale
        page.scaleY = scale
    }
}
