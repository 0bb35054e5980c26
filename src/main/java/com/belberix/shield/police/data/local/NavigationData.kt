/*
 * Offers two constants, NOT_STOP_FOREWARN with ordinal 0 and TOOLS with ordinal 1.
 */
package com.belberix.shield.police.data.local

/**
 * 定义导航页面
 */
enum class NavigationData {
    NOT_STOP_FOREWARN, TOOLS
}
