/*
 * Fragment extensions that resolve colors, style the status bar and ask the hosting activity for
 * its current page index. Each one reads its host through the fragment, so the fragment must be
 * attached.
 */
package com.belberix.shield.police.utils

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.luck.picture.lib.immersive.LightStatusBarUtils
import com.belberix.shield.police.ui.MainActivity

/**
 * requireContext() throws if the fragment is not attached, so call this only between attach and
 * detach.
 */
fun Fragment.getColor(id: Int) = ContextCompat.getColor(requireContext(), id)

fun Fragment.setStatusBar(color: Int, dark: Boolean = false) {
    // The dark flag goes to the light-status-bar helper first; the bar color is set after it.
    LightStatusBarUtils.setLightStatusBar(requireActivity(), dark)
    SystemUtils.setStatusBarColor(requireActivity(), color)
}

fun Fragment.getMainFragmentPosition(): Int {
    // A null host, or a host that is not MainActivity, fails the `is` check and yields -1.
    return when (activity) {
        is MainActivity -> (activity as MainActivity).getMainFragmentPosition()
        else -> -1
    }
}
