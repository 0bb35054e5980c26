/*
 * Reads the app's own version name from the package manager. Any failure is printed and returns an
 * empty string instead.
 */
package com.belberix.shield.police.utils

import android.content.Context

object PackageHelper {
    fun getVersionName(context: Context): String {
        val manager = context.packageManager
        return try {
            val packageInfo = manager.getPackageInfo(context.packageName, 0)
            packageInfo.versionName
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
