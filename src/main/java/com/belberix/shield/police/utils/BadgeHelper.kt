package com.belberix.shield.police.utils

import android.content.Context
import android.net.Uri
import android.os.Bundle

/**
 * Sets the app icon's badge count by calling a launcher content provider.
 */
object BadgeHelper {

    fun setBadgeNum(num: Int, ctx: Context) {
        try {
            val bundle = Bundle()
            bundle.putString("package", "com.belberix.shield.police")
            bundle.putString("class", "com.belberix.shield.police.ui.SplashScreenActivity")
            bundle.putInt("badgenumber", num)
            // Passes the package, the launch activity class and the count. Any failure, such as a
            // launcher without this provider, is caught and its message is shown as a toast.
            ctx.contentResolver.call(
                Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                "change_badge",
                null,
                bundle
            )
        } catch (e: Exception) {
            ToastSingleton.toast(ctx, e.message)
        }
    }
}
