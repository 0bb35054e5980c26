/*
 * Shows an overlaid tooltip bubble with an arrow to the right of an anchor view, capped in width
 * at 244 converted by dip2px, that closes on a touch outside it. The Fragment and View overloads
 * only pick a Context and hand off to the Context version. That version chooses between the plain
 * anchor and a shifted one based on the screen density.
 */
package com.belberix.shield.police.utils.view

import android.content.Context
import android.view.View

import androidx.fragment.app.Fragment

import com.belberix.shield.police.utils.dip2px
import com.belberix.shield.police.utils.getScreenDensity

import it.sephiroth.android.library.xtooltip.ClosePolicy
import it.sephiroth.android.library.xtooltip.Tooltip

fun showToolTipCompat(fragment: Fragment, view: View, content: String) {
    // requireContext throws IllegalStateException if the fragment is not attached to a context.
    showToolTipCompat(fragment.requireContext(), view, content)
}

fun showToolTipCompat(owner: View, view: View, content: String) {
    showToolTipCompat(owner.context, view, content)
}


fun showToolTipCompat(context: Context, view: View, content: String) = with(context) {
    // The density is compared with == 747f, so only that exact value selects the shifted tooltip;
    // any other value, however close, gets the plain one.
    val density = getScreenDensity(this)
    //屏幕密度为 747 时使用带偏移的锚点
    if (density == 747f) {
        showToolTipShifted(view, content)
    } else {
        showToolTip(view, content)
    }
}

fun Context.showToolTip(view: View, content: String) {
    // TOUCH_OUTSIDE_CONSUME closes the bubble on an outside touch and consumes that touch, and
    // show(view, RIGHT, true) places it to the right of the view.
    Tooltip.Builder(this)
        .anchor(view)
        .text(content)
        .maxWidth(dip2px(this, 244f)) //气泡提示框的最大宽度
        .arrow(true) //气泡提示框中三角尖头显
        .floatingAnimation(Tooltip.Animation.DEFAULT)
        .closePolicy(ClosePolicy.TOUCH_OUTSIDE_CONSUME)
        .overlay(true)
        .create()
        .show(view, Tooltip.Gravity.RIGHT, true) }


/**
 * Identical to showToolTip except for the anchor, which moves the bubble by dip2px(1) horizontally
 * and -dip2px(33) vertically, with the final true passed as the anchor's follow flag.
 */
fun Context.showToolTipShifted(view: View, content: String) {
    Tooltip.Builder(this)
        .anchor(
            view,
            dip2px(this, 1f),
            -dip2px(this, 33f),
            true
        )
        .text(content)
        .maxWidth(dip2px(this, 244f)) //气泡提示框的最大宽度
        .arrow(true) //气泡提示框中三角尖头显
        .floatingAnimation(Tooltip.Animation.DEFAULT)
        .closePolicy(ClosePolicy.TOUCH_OUTSIDE_CONSUME)
        .overlay(true)
        .create()
        .show(view, Tooltip.Gravity.RIGHT, true) }
