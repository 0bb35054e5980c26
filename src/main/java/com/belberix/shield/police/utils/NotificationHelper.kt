/*
 * Checks whether this app's notifications are on, and opens the system screen where the user can
 * switch them. On Android 8.0 and later that is the app's notification page, named by package.
 * Older versions get the app details page, addressed by a package URI.
 */
package com.belberix.shield.police.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.core.app.NotificationManagerCompat

object NotificationHelper {

    /**
     * 本应用的通知是否打开（系统设置里的总开关）。
     */
    fun isEnable(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    /**
     * 跳到本应用的通知设置页；8.0 以下没有该页面，跳到应用详情页。
     */
    fun jumpToNotificationSetting(context: Context) {
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", context.packageName, null))
        }
        // Needed because context may be a non-activity context such as the application, which can
        // only start activities in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
