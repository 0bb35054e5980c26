/*
 * Cancelable prompt whose single button opens the system notification settings through
 * NotificationHelper and then closes itself. Back or a tap outside also closes it.
 */
package com.belberix.shield.police.ui.dialog

import android.app.Dialog
import android.content.Context
import com.belberix.shield.police.databinding.DialogLauncherNotifyBinding
import com.belberix.shield.police.utils.NotificationHelper

class LauncherNotifyDialog(ctx: Context) : Dialog(ctx) {
    private val binding = DialogLauncherNotifyBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        binding.openNotify.setOnClickListener {
            NotificationHelper.jumpToNotificationSetting(ctx)
            dismiss()
        }
    }
}
