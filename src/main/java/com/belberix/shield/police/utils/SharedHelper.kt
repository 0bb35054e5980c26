/*
 * Opens a share board with four fixed platforms, for either an image or a web link, and shows
 * share errors as toasts. umShared lets the board carry out the share itself. umWebShare catches
 * the board tap, starts its own share to the chosen platform, then passes the choice to the
 * caller. Exceptions thrown while building or opening the board are caught and printed, never
 * rethrown.
 */
package com.belberix.shield.police.utils

import android.app.Activity
import android.content.pm.PackageManager
import com.belberix.shield.police.sys.SXLog
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.shareboard.SnsPlatform

object SharedHelper {

    fun umShared(
        activity: Activity,
        imgUrl: String?,
    ) {
        try {
            // imgUrl goes to UMImage as given, even when it is null.
            val shareImage = UMImage(activity, imgUrl)
            ShareAction(activity).setDisplayList(
                    SHARE_MEDIA.WEIXIN,
                    SHARE_MEDIA.WEIXIN_CIRCLE,
                    SHARE_MEDIA.QQ,
                    SHARE_MEDIA.QZONE
                )
                .withMedia(shareImage)
                .setCallback(object : UMShareListener {
                    // Only errors reach the user here; start, result and cancel do nothing.
                    override fun onStart(p0: SHARE_MEDIA?) {
                    }

                    override fun onResult(p0: SHARE_MEDIA?) {
                    }

                    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                        SXLog.e("Shared error : ${p1?.message}")
                        try {
                            // The shown text is whatever follows the marker "错误信息："; pos + 5 skips
                            // its five characters. If the marker is missing, the whole message is
                            // shown. A null message leaves the toast text null.
                            val pos = p1?.message?.indexOf("错误信息：", 0)
                            ToastSingleton.toast(activity, p1?.message?.substring(if (pos == null || pos < 0) 0 else pos + 5))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }


                    override fun onCancel(p0: SHARE_MEDIA?) {
                    }
                })
                .open()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * umWebShare
     *
     * @param url  分享链接
     * @param title 标题
     * @param thumb 缩略图
     * @param desc 描述
     * @param ctx context
     * @param callback 选择分享平台后的回调
     */
    fun umWebShare(
        url: String, title: String?, thumb: String?, desc: String?, ctx: Activity,
        callback: (SnsPlatform, SHARE_MEDIA) -> Unit,
    ) {

        try {
            // A null title or description becomes an empty string, and the thumbnail is set only
            // when thumb is non-null.
            val web = UMWeb(url)
            web.title = title ?: ""
            thumb?.let {
                web.setThumb(UMImage(ctx, thumb))
            }
            web.description = desc ?: ""
           val shareAction = ShareAction(ctx).setDisplayList(
                SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE,
                SHARE_MEDIA.QQ,
                SHARE_MEDIA.QZONE
            ).withMedia(web)
            // A tap on a platform skips the board's own share. A second ShareAction with the same
            // UMWeb is sent straight to the chosen platform.
            shareAction.setShareboardclickCallback({ snsPlatform, share_media ->
                SXLog.i("SharedHelper", "snsPlatform $snsPlatform shareMedia $share_media")
                ShareAction(ctx)
                    .withMedia(web)
                    .setPlatform(share_media)
                    .setCallback(object : UMShareListener {
                        override fun onStart(p0: SHARE_MEDIA?) {
                            SXLog.e("Shared start")
                        }

                        override fun onResult(p0: SHARE_MEDIA?) {
                            SXLog.e("Shared result")
                        }

                        override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                            SXLog.e("Shared error : ${p1?.message}")
                            try {
                                // Trims the message the same way as umShared: the text after the
                                // five-character marker, or the whole message when the marker is
                                // missing.
                                val pos = p1?.message?.indexOf("错误信息：", 0)
                                ToastSingleton.toast(
                                    ctx,
                                    p1?.message?.substring(if (pos == null || pos < 0) 0 else pos + 5)
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun onCancel(p0: SHARE_MEDIA?) {
                            SXLog.e("Shared cancel")
                        }
                    })
                    .share()
                // The callback runs right after share() starts, so it does not wait for the
                // share's outcome.
                callback(snsPlatform, share_media)
            }).open()
        } catch (e: Exception) {
            e.printStackTrace()
            // Only a missing-app failure gets a toast; any other exception is just printed.
            if (e is PackageManager.NameNotFoundException) {
                ToastSingleton.toast(ctx, "未找到指定的应用")
            }
        }
    }
}
