/*
 * Turns a push broadcast into navigation while the main screen runs. onReceive reads the JSON
 * extra, parses it with GsonHelper and hands the message to UserViewModel.switchTask, together
 * with a callback for the switch dialog. Both view models come in through the constructor, so
 * whoever registers the receiver supplies them.
 */
package com.belberix.shield.police.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import com.belberix.shield.police.data.local.PushMessage
import com.belberix.shield.police.sys.SXLog
import com.belberix.shield.police.ui.MainActivity
import com.belberix.shield.police.utils.GsonHelper
import com.belberix.shield.police.viewmodels.ForewarnViewModel
import com.belberix.shield.police.viewmodels.UserViewModel

/**
 * 主页运行时收到的推送消息（action com.belberix.shield.police.MAIN.PushMessage）。
 * intent 里的 extra 与 MainActivity 的 EXTRA 相同，是 PushMessage 的 json；
 * 交给 UserViewModel 跳转，推送对应的是另一个绑定账号时先弹框切换账号；确认切换时消息留在
 * ForewarnViewModel 里，切换后首页拿到新账号的绑定列表时再打开对应页面。
 */
class MainPushMessageReceiver(
    private val viewModel: UserViewModel,
    private val forewarnViewModel: ForewarnViewModel
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // An intent without the extra is ignored.
        val extra = intent.getStringExtra(MainActivity.EXTRA) ?: return
        // Parse errors and exceptions thrown synchronously by switchTask are logged here rather
        // than propagated.
        try {
            val pushMessage = GsonHelper.toBean(extra, PushMessage::class.java)
            viewModel.switchTask(context, pushMessage) { bindingData, code ->
                // 弹框里确认切换时，切换到推送对应的账号
                if (code == DialogInterface.BUTTON_POSITIVE) bindingData?.let {
                    forewarnViewModel.setPushMessage(pushMessage)
                    viewModel.switchAccount(it)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SXLog.e(TAG, "推送消息解析失败")
        }
    }

    companion object {
        private const val TAG = "MainPushMessageReceiver"
    }
}
