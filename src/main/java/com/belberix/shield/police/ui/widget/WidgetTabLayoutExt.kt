/*
 * Shows or hides both side spacers of the tab layout together through the show extension.
 */
package com.belberix.shield.police.ui.widget

import com.belberix.shield.police.databinding.WidgetTabLayoutBinding
import com.belberix.shield.police.utils.show

/**
 * tabLayout的font 居中 左右留空项
 */
fun WidgetTabLayoutBinding.showSpace(visible: Boolean) {
    leftSpace.show(visible)
    rightSpace.show(visible)
}
