/*
 * Screen for binding a phone number by SMS code. Tapping the fetch button calls sendSms, and
 * tapping the submit button calls verifyCode with the typed phone and code. Results come back
 * through three LiveData observers registered in subscribeUI. Each result observer dismisses the
 * shared loading dialog, then either finishes with the entered phone as the result or passes the
 * exception to receiveException. onCreate must set up the binding before initView and subscribeUI
 * run, because both use it.
 */
package com.belberix.shield.police.ui.account

import com.belberix.shield.police.ui.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.belberix.shield.police.databinding.ActivityBindPhoneBinding
import com.belberix.shield.police.ui.dialog.LoadingDialog
import com.belberix.shield.police.utils.ToastSingleton
import com.belberix.shield.police.utils.hidePhoneMiddle
import com.belberix.shield.police.utils.receiveException
import com.belberix.shield.police.utils.view.setClickableCompat
import com.belberix.shield.police.viewmodels.BindViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class PhoneBindActivity : Hilt_PhoneBindActivity() {
    private val vm: BindViewModel by viewModels()
    /**
     * When the launched screen returns RESULT_OK, its data is passed on unchanged to this
     * activity's caller and the screen closes; any other result code leaves it open.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ac ->
            if (ac.resultCode == RESULT_OK) {
                setResult(RESULT_OK, ac.data)
                finish()
            }
        }
    private lateinit var binding: ActivityBindPhoneBinding
    private lateinit var loadingDialog: LoadingDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBindPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // start() puts no PHONE extra, so this can be null, and initView then keeps the
        // current-number line hidden.
        initView(intent.getStringExtra(PHONE))
        subscribeUI()
    }

    companion object {
        private const val PHONE = "phone"
        fun start(ctx: Context) {
            val intent = Intent(ctx, PhoneBindActivity::class.java)
            ctx.startActivity(intent)
        }

        /**
         * With the default phone, TextUtils.isEmpty is true in initView, so the current-number
         * line stays hidden, just as when start() is used.
         */
        fun createIntent(ctx: Context, phone: String = ""): Intent {
            val intent = Intent(ctx, PhoneBindActivity::class.java)
            intent.putExtra(PHONE, phone)
            return intent

        }


    }

    private fun initView(phone: String?) {

        loadingDialog = LoadingDialog(this)

        binding.bindCode.setOnClickListener {
            val code = binding.edtCode.text.toString().trim()
            // This shadows the phone parameter, so the number verified is whatever is typed at
            // click time, not the intent extra.
            val phone = binding.edtPhone.text.toString().trim()
            if (TextUtils.isEmpty(code)) {
                binding.edtCode.error = "验证码不能为空"
            } else {
                binding.edtCode.error = null
                loadingDialog.show()
                vm.verifyCode(phone, code, "1")
            }
        }
        vm.setEditView(binding.edtPhone, binding.bindCode, binding.bindFetchCode)

        if (!TextUtils.isEmpty(phone)) {
            binding.updateBindPhoneDesc.visibility = View.VISIBLE
            binding.updateBindPhoneDesc.text = "您当前手机号：${phone!!.hidePhoneMiddle()}"
        }

        binding.bindFetchCode.setOnClickListener {
            loadingDialog.show()
            val phone = binding.edtPhone.text.toString().trim()
            vm.sendSms(phone, "1", this)
        }

        // The submit button starts unclickable; no line in this class turns it back on.
        binding.bindCode.setClickableCompat(false)
    }

    private fun subscribeUI() {
        vm.message.observe(this) { ac ->
            loadingDialog.dismiss()
            if (ac.success) {
                // The returned phone is re-read from the field rather than taken from the intent,
                // so the caller gets the newly bound number.
                val phone = binding.edtPhone.text.toString().trim()
                ToastSingleton.toast(this,"绑定成功")
                val intent = Intent()
                intent.putExtra(PHONE, phone)
                setResult(RESULT_OK, intent)
                finish()
            } else {
                ac.exception?.let { it.receiveException(this) }
            }
        }
        vm.countDownLiveData.observe(this) { toInt ->
            if (toInt != -1) {
                binding.bindFetchCode.isClickable = false
                binding.bindFetchCode.isEnabled = false

                binding.bindFetchCode.text = "${toInt}S"
            } else {
                binding.bindFetchCode.isClickable = true
                binding.bindFetchCode.isEnabled = true
                binding.bindFetchCode.text = "重新获取"
            }
        }
        vm.msgSend.observe(this) { ac ->
            loadingDialog.dismiss()
            if (ac.success) {
                ToastSingleton.toast(this,"发送成功")
                // 60 * 1000 = 60000 ms. The timer starts only after a successful send, so after a
                // failed send the fetch button stays usable.
                vm.startTimer(60 * 1000)
            } else {
                ac.exception?.let { it.receiveException(this) }
            }
        }

    }


}
