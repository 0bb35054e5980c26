/*
 * Converts between dp and px and reads screen size and density from the display metrics.
 */
package com.belberix.shield.police.utils

import android.content.Context

fun dip2px(context: Context, dpValue: Float): Int {
    val scale = context.resources.displayMetrics.density
    // Adding 0.5f rounds to the nearest pixel. For example, 10 dp at density 2.75 gives 27.5 + 0.5
    // = 28.
    return (dpValue * scale + 0.5f).toInt()
}

fun Context.px2dip(pxValue: Float): Int {
    val scale = resources.displayMetrics.density
    // Same rounding in reverse: 28 px at density 2.75 gives 10.18 + 0.5, which truncates to 10.
    return (pxValue / scale + 0.5f).toInt()
}

/**
 * 屏幕宽高，单位 px。
 */
fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels

/**
 * 屏幕密度（dpi）。
 */
fun getScreenDensity(context: Context): Float = context.resources.displayMetrics.densityDpi.toFloat()
