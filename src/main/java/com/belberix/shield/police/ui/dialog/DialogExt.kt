/*
 * Extension helpers for any Dialog: sizing its window to a share of the screen width, reading
 * strings and colours through its context, and anchoring it to the bottom. setBottom does nothing
 * if the dialog has no window.
 */
package com.belberix.shield.police.ui.dialog

import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat

//设置 dialog 宽度占屏幕的比例，show 方法被放到了里面，这个方法需要在show之后设置宽度。
fun Dialog.showWidth(ratio : Float) {
    show()
    val dm = DisplayMetrics()
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    windowManager.defaultDisplay.getMetrics(dm) // 获取屏幕尺寸
    // For example, ratio 0.8 on a 1080-pixel-wide display gives 864; the height stays
    // wrap_content.
    val width= (dm.widthPixels * ratio).toInt()
    window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)//设置对话框宽度
}
fun Dialog.getString(id: Int): String {
    return context.resources.getString(id)
}
fun Dialog.getColor(id: Int): Int {
    return ContextCompat.getColor(context, id)
}
fun Dialog.setBottom(){
    window?.setGravity(Gravity.BOTTOM)
}
