package com.belberix.shield.police.ui.widget.lockableview

import android.content.Context

object DisplayUtil {

    /**
     * dp 转 px，四舍五入
     */
    fun dip2px(context: Context, dpValue: Float): Int {
        return (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
