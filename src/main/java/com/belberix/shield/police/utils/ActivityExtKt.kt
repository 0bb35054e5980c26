/*
 * Sets an activity's status bar icon style and background colour in one call.
 */
package com.belberix.shield.police.utils

import android.app.Activity

import com.luck.picture.lib.immersive.LightStatusBarUtils

fun Activity.setStatusBar(color: Int, dark: Boolean = false) {
    LightStatusBarUtils.setLightStatusBar(this, dark)
    SystemUtils.setStatusBarColor(this, color)
}
