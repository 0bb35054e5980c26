// Stand-in for UMeng share (not served; the share service is not rebuilt). open() offers the display list in
// a dialog and hands the chosen platform to the board callback (or shares to it); share() passes the media's
// text to the platform's app with ACTION_SEND and reports through the listener: onError, with a message,
// when that app is not on the device.
package com.umeng.socialize

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.SharedMedia
import com.umeng.socialize.shareboard.SnsPlatform

class ShareAction(private val activity: Activity) {
    private var displayList: List<SHARE_MEDIA> = emptyList()
    private var media: SharedMedia? = null
    private var listener: UMShareListener? = null
    private var boardCallback: ((SnsPlatform, SHARE_MEDIA) -> Unit)? = null
    private var platform: SHARE_MEDIA? = null

    fun setDisplayList(vararg list: SHARE_MEDIA): ShareAction = apply { displayList = list.toList() }

    fun withMedia(media: SharedMedia): ShareAction = apply { this.media = media }

    fun setCallback(listener: UMShareListener): ShareAction = apply { this.listener = listener }

    fun setShareboardclickCallback(callback: (SnsPlatform, SHARE_MEDIA) -> Unit): ShareAction =
        apply { boardCallback = callback }

    fun setPlatform(platform: SHARE_MEDIA): ShareAction = apply { this.platform = platform }

    fun open() {
        AlertDialog.Builder(activity)
            .setTitle("分享到")
            .setItems(displayList.map { it.label }.toTypedArray()) { _, which ->
                val chosen = displayList[which]
                val callback = boardCallback
                if (callback != null) {
                    callback(SnsPlatform(chosen), chosen)
                } else {
                    platform = chosen
                    share()
                }
            }
            .show()
    }

    fun share() {
        val target = platform ?: return
        listener?.onStart(target)
        val intent = Intent(Intent.ACTION_SEND)
            .setPackage(target.appPackage)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, media?.shareText() ?: "")
        if (activity.packageManager.resolveActivity(intent, 0) == null) {
            listener?.onError(target, Throwable("分享失败 错误信息：没有安装${target.appName}客户端"))
            return
        }
        activity.startActivity(intent)
        listener?.onResult(target)
    }
}
