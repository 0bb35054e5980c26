/*
 * Window and device helpers used by activities: keyboard hiding, status bar appearance, the local
 * IPv4 address and the manufacturer name.
 */
package com.belberix.shield.police.utils

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat

import com.belberix.shield.police.R

import java.net.Inet4Address
import java.net.NetworkInterface

object SystemUtils {

    /**
     * 收起软键盘；没有获得焦点的 view 时用窗口的 decorView。
     */
    fun closeSoftKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The window token only has to belong to this window, so the decor view serves when no
        // view has focus.
        val view = activity.currentFocus ?: activity.window.decorView
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * 本机的 IPv4 地址（WiFi 或移动网络），取不到时返回 null。
     */
    fun getIp(context: Context): String? {
        return try {
            // Takes the first non-loopback IPv4 address of any interface that is up, in the order
            // the system lists them. IPv6-only devices get null, and any exception also yields
            // null.
            NetworkInterface.getNetworkInterfaces()?.toList()
                ?.filter { it.isUp && !it.isLoopback }
                ?.flatMap { it.inetAddresses.toList() }
                ?.firstOrNull { it is Inet4Address && !it.isLoopbackAddress }
                ?.hostAddress
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 手机厂商，如华为设备为 "HUAWEI"，与 MobileProduct.productName 比较。
     */
    fun getProduct(): String = Build.MANUFACTURER

    /**
     * 全屏，隐藏状态栏（启动页）。
     */
    fun hideStatusBar(activity: Activity) {
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    /**
     * 白色状态栏，深色图标。
     */
    fun setLightStatusBar(activity: Activity) {
        activity.setStatusBar(R.color.white, true)
    }

    /**
     * 设置状态栏颜色，color 为颜色资源 id。
     */
    fun setStatusBarColor(activity: Activity, color: Int) {
        val window = activity.window
        // The status bar color is only drawn when translucency is off and the window draws the
        // system bar backgrounds, so both flags are set before the color.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(activity, color)
    }
}
