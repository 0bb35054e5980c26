/*
 * Runs the SMS code check for one phone number, passed in through the intent extras as either a
 * bind or a login type. Button clicks call BindViewModel to verify the code or resend it, and a
 * loading dialog stays up until the matching LiveData reports back. A third LiveData drives the
 * resend countdown and whether the resend button can be clicked. A successful verify returns
 * RESULT_OK with the phone number and closes the screen.
 */
package com.belberix.shield.police.ui.account

import com.belberix.shield.police.ui.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.belberix.shield.police.R
import com.belberix.shield.police.databinding.ActivityVerifyCodeBinding
import com.belberix.shield.police.ui.dialog.LoadingDialog
import com.belberix.shield.police.utils.hidePhoneMiddle
import com.belberix.shield.police.utils.receiveException
import com.belberix.shield.police.utils.ToastSingleton
import com.belberix.shield.police.viewmodels.BindViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_VerifyCodeActivity on top of BaseActivity, so injection happens inside
 * super.onCreate.
 */
@AndroidEntryPoint(BaseActivity::class)
class VerifyCodeActivity : Hilt_VerifyCodeActivity() {
    private lateinit var binding: ActivityVerifyCodeBinding
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Scoped to this activity, so its LiveData and timer outlive configuration changes.
     */
    private val vm by viewModels<BindViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVerifyCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val phone = intent.getStringExtra(PHONE)
        val type = intent.getStringExtra(TYPE)

        // Both extras are required; if either is missing the screen closes before any listener,
        // observer or timer is set up.
        if (phone == null || type == null) {
            finish()
        } else {
            initView(phone, type)
            subscribeUI(phone, type)
        }
    }

    private fun initView(phone: String, type: String) {
        loadingDialog = LoadingDialog(this)
        binding.signIn.setOnClickListener {
            loadingDialog.show()
            // The result comes back through vm.message, whose observer dismisses this dialog.
            vm.verifyCode(phone, binding.icv1.getInputContent(), type)
        }
        binding.codeCountdown.setOnClickListener {
            vm.sendSms(phone, type, this@VerifyCodeActivity)
            loadingDialog.show()
        }
        // Resend stays blocked until the countdown observer receives -1.
        binding.codeCountdown.isClickable = false
        binding.codeInputCode.text = "短信验证码至${phone.hidePhoneMiddle()}"
        // 开启 倒计时
        vm.startTimer(60 * 1000L)
        // This when has no else branch, so any other type string leaves the button label from the
        // layout.
        when (type) {
            TYPE_BIND -> { // 绑定账户
                binding.signIn.setText(R.string.account_bind_confirm)
            }

            TYPE_LOGIN -> { // 登录
                binding.signIn.setText(R.string.account_sign_in)
            }
        }
    }

    private fun subscribeUI(phone: String, type: String) {
        vm.message.observe(this) { ret ->
            loadingDialog.dismiss()
            // On failure the dialog is dismissed but the screen stays open so the code can be
            // re-entered.
            if (!ret.success) {
                ret.exception?.let { it.receiveException(this@VerifyCodeActivity) }
            } else {
                when (type) {
                    TYPE_BIND -> { // 绑定账户
                        ToastSingleton.toast(this@VerifyCodeActivity, "绑定成功")
                    }

                    TYPE_LOGIN -> { // 登录
                        ToastSingleton.toast(this@VerifyCodeActivity, "登录成功")
                    }
                }
                // The phone number is returned so a caller that launched with createIntent can
                // read it from the result.
                val data = Intent()
                data.putExtra(PHONE, phone)
                setResult(RESULT_OK, data)
                finish()
            }
        }
        vm.msgSend.observe(this) { ret ->
            loadingDialog.dismiss()
            // The countdown restarts only after a successful send, so a failed resend keeps the
            // button clickable.
            if (!ret.success) {
                ret.exception?.let { it.receiveException(this@VerifyCodeActivity) }
            } else {
                // 开启 倒计时
                vm.startTimer(60 * 1000L)
            }
        }
        vm.countDownLiveData.observe(this) { sec ->
            binding.codeCountdown.text = when (sec == -1) {
                true -> {
                    binding.codeCountdown.isClickable = true
                    "重新获取"
                }

                else -> {
                    binding.codeCountdown.isClickable = false
                    "${sec}秒后重新获取验证码"
                }
            }
        }
    }

    companion object {
        private const val PHONE = "phone"
        private const val TYPE = "type"

        /**
         * These values are compared in the when branches above; both are public so callers can
         * pass them to createIntent.
         */
        const val TYPE_BIND = "1"
        const val TYPE_LOGIN = "2"

        /**
         * Uses startActivity, so no result comes back to the caller; createIntent is used when the
         * phone result is needed.
         */
        fun start(ctx: Context, phone: String) {
            val intent = Intent(ctx, VerifyCodeActivity::class.java)
            intent.putExtra(TYPE, TYPE_BIND)
            intent.putExtra(PHONE, phone)
            ctx.startActivity(intent)
        }

        fun createIntent(ctx: Context, phone: String, type: String = TYPE_BIND): Intent {
            val intent = Intent(ctx, VerifyCodeActivity::class.java)
            intent.putExtra(TYPE, type)
            intent.putExtra(PHONE, phone)
            return intent
        }
    }
}
