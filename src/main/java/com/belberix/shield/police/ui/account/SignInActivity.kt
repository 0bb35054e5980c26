package com.belberix.shield.police.ui.account

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import cn.jpush.android.api.JPushInterface
import com.luck.picture.lib.immersive.LightStatusBarUtils
import com.belberix.shield.police.R
import com.belberix.shield.police.data.HttpConfig
import com.belberix.shield.police.databinding.ActivitySignInBinding
import com.belberix.shield.police.ui.MainActivity
import com.belberix.shield.police.ui.PolicyBrowserActivity
import com.belberix.shield.police.ui.dialog.LoadingDialog
import com.belberix.shield.police.ui.dialog.PolicyDialog
import com.belberix.shield.police.utils.BindPhoneException
import com.belberix.shield.police.utils.SystemUtils
import com.belberix.shield.police.utils.ToastSingleton
import com.belberix.shield.police.utils.gone
import com.belberix.shield.police.utils.receiveException
import com.belberix.shield.police.utils.visible
import com.belberix.shield.police.viewmodels.BindViewModel
import com.belberix.shield.police.viewmodels.GuideViewModel
import com.belberix.shield.police.viewmodels.MainViewModel
import com.belberix.shield.police.viewmodels.UserViewModel
import com.belberix.shield.police.viewmodels.account.AccountViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 登录：账号密码登录（auth/login）与手机验证码登录（auth/get_sms、auth/login_sms）两种方式，
 * 由 switchSignModel 切换。首次进入先同意用户协议与隐私政策（PolicyDialog），同意后才初始化极光推送。
 */
@AndroidEntryPoint(AppCompatActivity::class)
class SignInActivity : Hilt_SignInActivity() {

    companion object {
        private const val PASSWORD_TXT_HIDE = 1
        private const val PASSWORD_TXT_SHOW = 2

        private const val SIGN_MODEL_PASSWORD = 1
        private const val SIGN_MODEL_SMS = 2

        const val ACCOUNT = "account"
        const val HMS_TOKEN = "hms_token"
        const val ACTION_HMS_TOKEN = "com.belberix.shield.police.hmsToken"
    }

    private lateinit var binding: ActivitySignInBinding
    private val model: UserViewModel by viewModels()
    private val gModel by viewModels<GuideViewModel>()
    private val mainViewModel: MainViewModel by viewModels()
    private val vm by viewModels<BindViewModel>()
    private val accountVM by viewModels<AccountViewModel>()
    private var username: String? = null
    private var password: String? = null
    private var phone: String? = null
    private var smsCode: String? = null
    private var passwordTxtStyle = PASSWORD_TXT_HIDE
    private var signModel = SIGN_MODEL_PASSWORD
    private lateinit var loadingDialog: LoadingDialog

    /**
     * 收到 9527 后验证手机号，VerifyCodeActivity 返回 RESULT_OK 时用上次点击登录时的账号信息再登录一次。
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                loadingDialog.show()
                signIn(this@SignInActivity)
            }
        }
    private var isChecked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignInBinding.inflate(layoutInflater)
        username = intent.getStringExtra(ACCOUNT)
        setContentView(binding.root)
        initView()
        subscribeUI()
    }

    private fun initView() {
        SystemUtils.setStatusBarColor(this, R.color.white)
        LightStatusBarUtils.setLightStatusBar(this, true)
        loadingDialog = LoadingDialog(this)
        initLicence()
        updateSignModel()
        updateTxtStyle()
        binding.switchSignModel.setOnClickListener {
            signModel = if (signModel == SIGN_MODEL_PASSWORD) SIGN_MODEL_SMS else SIGN_MODEL_PASSWORD
            updateSignModel()
        }
        binding.signIn.setOnClickListener {
            // 未勾选协议时点击无效
            if (!isChecked) return@setOnClickListener
            try {
                if (!binding.policyCheckbox.isChecked) {
                    throw IllegalArgumentException(getString(R.string.account_agree_first))
                }
                if (signModel == SIGN_MODEL_PASSWORD) {
                    username = binding.username.text.toString()
                    password = binding.password.text.toString()
                    if (TextUtils.isEmpty(username)) {
                        throw IllegalArgumentException(getString(R.string.account_error_username_empty))
                    }
                    if (TextUtils.isEmpty(password)) {
                        throw IllegalArgumentException(getString(R.string.account_error_password_empty))
                    }
                } else {
                    phone = binding.phone.text.toString().trim()
                    smsCode = binding.etValidCode.text.toString().trim()
                    if (TextUtils.isEmpty(phone)) {
                        throw IllegalArgumentException("手机号不能为空")
                    }
                    if (TextUtils.isEmpty(smsCode)) {
                        throw IllegalArgumentException("验证码不能为空")
                    }
                }
                binding.errLayout.gone()
                signIn(this@SignInActivity)
                loadingDialog.show()
            } catch (e: IllegalArgumentException) {
                // 输入校验的提示显示在错误提示栏
                binding.errLayout.visible()
                binding.errorTips.text = e.message
            }
        }
        binding.validCode.setOnClickListener {
            val phone = binding.phone.text.toString().trim()
            if (TextUtils.isEmpty(phone)) {
                binding.errLayout.visible()
                binding.errorTips.text = "手机号不能为空"
            } else {
                binding.errLayout.gone()
                loadingDialog.show()
                accountVM.getSms(phone)
            }
        }
        binding.clearPhone.setOnClickListener {
            binding.phone.setText("")
        }
        binding.clearPhone.visibility = View.GONE
        binding.phone.doAfterTextChanged {
            binding.clearPhone.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        binding.policyCheckbox.setOnCheckedChangeListener { _, isChecked ->
            this.isChecked = isChecked
            binding.signIn.backgroundTintList = ContextCompat.getColorStateList(
                baseContext,
                if (isChecked) R.color.color_confirm_bg else R.color.color_bg_clickable
            )
        }
        binding.layoutPasswordStatus.setOnClickListener {
            passwordTxtStyle = when (passwordTxtStyle) {
                PASSWORD_TXT_HIDE -> PASSWORD_TXT_SHOW
                PASSWORD_TXT_SHOW -> PASSWORD_TXT_HIDE
                else -> passwordTxtStyle
            }
            updateTxtStyle()
        }
        if (username != null) {
            binding.username.setText(username)
        }
        // 首次进入需先同意协议：同意后初始化极光推送，不同意则关闭页面
        if (!gModel.agreePolicy) {
            PolicyDialog(this) { dialog, which ->
                dialog.dismiss()
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        gModel.setAgreePolicy()
                        initJPush()
                    }
                    DialogInterface.BUTTON_NEGATIVE -> finish()
                    else -> {}
                }
            }.show()
        } else {
            initJPush()
        }
        ContextCompat.registerReceiver(
            this,
            broadcastReceiver,
            IntentFilter(ACTION_HMS_TOKEN),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * account_agree 中第 7–13 个字符为用户服务协议，第 15–20 个字符为隐私权政策。
     */
    private fun initLicence() {
        val text = SpannableStringBuilder(getString(R.string.account_agree))
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                PolicyBrowserActivity.start(
                    this@SignInActivity,
                    getString(R.string.about_us_license),
                    HttpConfig.USER_POLICY
                )
            }
        }, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                PolicyBrowserActivity.start(
                    this@SignInActivity,
                    getString(R.string.about_us_privacy_policy),
                    HttpConfig.PRIVATE_LINK
                )
            }
        }, 15, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.licence.text = text
        binding.licence.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 账号密码登录显示账号、密码输入框；验证码登录显示手机号、验证码输入框
     */
    private fun updateSignModel() {
        binding.errLayout.gone()
        if (signModel == SIGN_MODEL_PASSWORD) {
            binding.layoutUsername.visible()
            binding.layoutPassword.visible()
            binding.layoutPhoneNumber.gone()
            binding.layoutValidCode.gone()
            binding.signInModel.text = "账号密码登录"
            binding.switchSignModel.text = "验证码登录"
        } else {
            binding.layoutUsername.gone()
            binding.layoutPassword.gone()
            binding.layoutPhoneNumber.visible()
            binding.layoutValidCode.visible()
            binding.signInModel.text = "验证码登录"
            binding.switchSignModel.text = "账号密码登录"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(broadcastReceiver)
    }

    private val broadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent?.action == ACTION_HMS_TOKEN && context != null) {
                    val hmsToken = intent.getStringExtra(HMS_TOKEN)
                    // 用推送下发的 token 和上次输入的账号信息重新登录
                    signIn(context, hmsToken)
                }
            }

        }

    private fun initJPush() {
        //init JPush
        JPushInterface.init(this@SignInActivity)
        JPushInterface.setDebugMode(false)
    }

    /**
     * 按当前登录方式，用上次点击登录时记下的账号信息登录；未输入过时不发送请求
     */
    private fun signIn(context: Context, hmsToken: String? = null) {
        if (signModel == SIGN_MODEL_PASSWORD) {
            val username = username
            val password = password
            if (username != null && password != null) {
                model.signIn(username, password, context, hmsToken)
            }
        } else {
            val phone = phone
            val smsCode = smsCode
            if (phone != null && smsCode != null) {
                model.signInByProduct(phone, smsCode, hmsToken, context)
            }
        }
    }

    private fun subscribeUI() {
        model.updateApp()
        model.activeUser.observe(this) {
            loadingDialog.dismiss()
            MainActivity.start(this@SignInActivity, true)
            finish()
        }
        model.failure.observe(this) {
            loadingDialog.dismiss()
            // 9527：账号需验证手机号，异常信息即手机号，发送类型 "2" 的验证码
            if (it is BindPhoneException) {
                loadingDialog.show()
                vm.sendSms(it.message ?: "", VerifyCodeActivity.TYPE_LOGIN, this)
            } else {
                it?.receiveException(this)
            }
        }
        vm.msgSend.observe(this) {
            loadingDialog.dismiss()
            if (it.success) {
                launcher.launch(
                    VerifyCodeActivity.createIntent(
                        this,
                        it.exception?.message ?: "",
                        VerifyCodeActivity.TYPE_LOGIN
                    )
                )
            } else {
                it.exception?.receiveException(this)
            }
        }
        // 登录验证码发送成功后开始 60 秒倒计时
        accountVM.scanResultLiveData.observe(this) {
            loadingDialog.dismiss()
            ToastSingleton.toast(this, "发送成功")
            accountVM.startTimer(60 * 1000L)
        }
        accountVM.failureLiveData.observe(this) {
            loadingDialog.dismiss()
            it?.receiveException(this)
        }
        accountVM.countDownLiveData.observe(this) { sec ->
            if (sec == -1) {
                binding.validCode.isClickable = true
                binding.validCode.isEnabled = true
                binding.validCode.text = "重新获取"
            } else {
                binding.validCode.isClickable = false
                binding.validCode.isEnabled = false
                binding.validCode.text = "${sec}S"
            }
        }
        model.updateLiveData.observe(this) {
            // 选择立即升级后关闭登录页
            if (model.checkUpgrade(it, this)) {
                mainViewModel.showUpdateDialog(this, it) {
                    finish()
                }
            }
        }

    }

    private fun updateTxtStyle() {
        when (passwordTxtStyle) {
            PASSWORD_TXT_HIDE -> {
                binding.passwordStatus.setImageResource(R.drawable.ic_password_hide)
                binding.password.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }

            PASSWORD_TXT_SHOW -> {
                binding.passwordStatus.setImageResource(R.drawable.ic_password_show)
                binding.password.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            }
        }
    }

}
