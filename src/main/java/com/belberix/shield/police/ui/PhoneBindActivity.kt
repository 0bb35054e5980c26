/*
 * Collects a phone number and asks BindViewModel to send an SMS code for it. When msgSend reports
 * success, it launches VerifyCodeActivity for that number. A RESULT_OK from that screen is handed
 * back as this activity's own result before it finishes. The skip button finishes with no result
 * set. onCreate runs initView before subscribeUI, so the lateinit loadingDialog exists before the
 * observer can dismiss it.
 */
package com.belberix.shield.police.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.belberix.shield.police.databinding.ActivityBindPhoneBinding
import com.belberix.shield.police.ui.dialog.LoadingDialog
import com.belberix.shield.police.utils.receiveException
import com.belberix.shield.police.viewmodels.BindViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhoneBindActivity : BaseActivity() {
    private lateinit var binding: ActivityBindPhoneBinding
    private lateinit var loadingDialog: LoadingDialog
    private val vm: BindViewModel by viewModels()

    /**
     * Registered as a property initializer so it exists before the activity starts. Only RESULT_OK
     * is forwarded; a cancelled verification leaves the user on this screen.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            setResult(RESULT_OK, result.data)
            finish()
        }
    }

    companion object {
        private const val WITH_SKIP_BUTTON = "withSkipButton"

        /**
         * Puts no extra, so onCreate falls back to true and the skip button shows. Because it uses
         * startActivity, no caller receives the result.
         */
        fun start(ctx: Context) {
            val intent = Intent(ctx, PhoneBindActivity::class.java)
            ctx.startActivity(intent)
        }

        fun createIntent(ctx: Context, withSkipButton: Boolean = true): Intent {
            return Intent(ctx, PhoneBindActivity::class.java).apply {
                putExtra(WITH_SKIP_BUTTON, withSkipButton)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBindPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra defaults to true, which matches the default in createIntent.
        initView(intent.getBooleanExtra(WITH_SKIP_BUTTON, true))
        subscribeUI()
    }

    private fun initView(withSkipButton: Boolean) {
        loadingDialog = LoadingDialog(this)
        binding.getVerifyCode.setOnClickListener {
            // The dialog is shown before the request and is dismissed only in the msgSend
            // observer, whatever the outcome.
            loadingDialog.show()
            val phone = binding.edtPhone.text.toString().trim()
            vm.sendSms(
                phone,
                "1",
                this,
            )
        }
        vm.setEditView(binding.edtPhone, binding.getVerifyCode)
        // Set after setEditView, so the button starts out not clickable once initView returns.
        binding.getVerifyCode.isClickable = false

        binding.skip.setOnClickListener {
            finish()
        }
        // GONE removes the button from the layout instead of leaving blank space.
        binding.skip.visibility = if (withSkipButton) View.VISIBLE else View.GONE
    }

    private fun subscribeUI() {
        vm.msgSend.observe(this) {
            loadingDialog.dismiss()
            if (it.success) {
                // The field is read again when the reply arrives, so text edited while the request
                // was pending is what VerifyCodeActivity receives.
                val phone = binding.edtPhone.text.toString().trim()
                // 跳转到短信验证码输入验证
                launcher.launch(
                    VerifyCodeActivity.createIntent(
                        this,
                        phone,
                        "1",
                    ),
                )
            } else {
                // A failure with a null exception only closes the dialog, with no message.
                it.exception?.let { exp -> receiveException(exp, this) }
            }
        }
    }
}
