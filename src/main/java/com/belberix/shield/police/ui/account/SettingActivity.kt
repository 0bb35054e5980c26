/*
 * A settings screen offering a notification switch, a link to a notification guide page and
 * sign-out. onCreate must create the dialogs in initView before setDialogListener attaches
 * handlers to them, because they are lateinit and reading one earlier throws. The switch always
 * shows the system's real notification state: it is read again on each resume and after the
 * turn-off dialog is declined. Sign-out runs through SettingViewModel, and its message LiveData
 * closes the dialogs and either restarts at sign-in or hands the error on.
 */
package com.belberix.shield.police.ui.account

import com.belberix.shield.police.ui.BaseActivity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.belberix.shield.police.R
import com.belberix.shield.police.data.HttpConfig
import com.belberix.shield.police.databinding.ActivitySettingBinding
import com.belberix.shield.police.ui.WebBrowserActivity
import com.belberix.shield.police.ui.dialog.ExitDialog
import com.belberix.shield.police.ui.dialog.LoadingDialog
import com.belberix.shield.police.ui.dialog.NotificationDialog
import com.belberix.shield.police.ui.widget.init
import com.belberix.shield.police.utils.receiveException
import com.belberix.shield.police.utils.NotificationHelper
import com.belberix.shield.police.viewmodels.SettingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class SettingActivity : Hilt_SettingActivity() {

    private lateinit var binding: ActivitySettingBinding

    private lateinit var loadingDialog: LoadingDialog
    private lateinit var notificationDialog: NotificationDialog
    private lateinit var exitDialog: ExitDialog
    private val settingViewModel: SettingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        setDialogListener()
        subscribeUI()
    }

    private fun initView() {
        binding.toolbar.init(R.string.personal_setting)
        exitDialog = ExitDialog(this)
        notificationDialog = NotificationDialog(this)
        loadingDialog = LoadingDialog(this)
        // If notifications are enabled, a confirmation dialog opens rather than the switch
        // changing directly; if they are disabled, the user is sent straight to the system
        // settings, since the app cannot grant the permission itself.
        binding.settingBarNotification.setOnSwitchClickListener {
            if (settingViewModel.notificationIsEnable(this)) {
                notificationDialog.show()
            } else {
                NotificationHelper.jumpToNotificationSetting(this)
            }
        }
        binding.signOut.setOnClickListener {
            exitDialog.show()
        }
        binding.settingBarNotifyGuide.setOnClickListener {
            WebBrowserActivity.start(
                this,
                getString(R.string.setting_notify_guide),
                HttpConfig.GUIDE,
                true
            )
        }
    }

    /**
     * Picks up any change made in the system notification settings while the user was away from
     * this screen.
     */
    override fun onResume() {
        super.onResume()
        updateEnableNotification()
    }

    private fun updateEnableNotification() {
        binding.settingBarNotification.setChecked(settingViewModel.notificationIsEnable(this))
    }

    private fun setDialogListener() {
        exitDialog.setOnClickListener { dialog, which ->
            when (which) {
                // Only the negative button starts sign-out; the loading dialog stays up until the
                // message observer dismisses it.
                DialogInterface.BUTTON_NEGATIVE -> {
                    loadingDialog.show()
                    settingViewModel.signOut()
                }
            }
        }
        notificationDialog.setOnClickListener { dialog, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    dialog.dismiss()
                    NotificationHelper.jumpToNotificationSetting(this)
                }
                // Declining leaves the permission as it is, so the switch is reset from the real
                // state in case its click had already toggled it visually.
                DialogInterface.BUTTON_NEGATIVE -> {
                    dialog.dismiss()
                    updateEnableNotification()
                }
            }
        }
    }

    private fun subscribeUI() {
        settingViewModel.message.observe(this) {
            loadingDialog.dismiss()
            exitDialog.dismiss()
            // On success both flags are set so the existing task is cleared and sign-in opens as a
            // fresh root, leaving nothing to navigate back to.
            if (it.success) {
                Intent(SettingActivity@ this, SignInActivity::class.java).apply {
                    flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }.also {
                    startActivity(it)
                }
            } else {
                // A failed message with no exception closes the dialogs without any further
                // feedback.
                it.exception?.also { exception -> exception.receiveException(this) }
            }
        }
    }

    companion object {
        fun start(ctx: Context) {
            ctx.startActivity(Intent(ctx, SettingActivity::class.java))
        }
    }
}
