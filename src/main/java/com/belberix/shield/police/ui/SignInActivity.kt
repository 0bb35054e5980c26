package com.belberix.shield.police.ui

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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import cn.jpush.android.api.JPushInterface
import com.luck.picture.lib.immersive.LightStatusBarUtils
import com.belberix.shield.police.R
import com.belberix.shield.police.data.HttpConfig
import com.belberix.shield.police.databinding.ActivitySignInBinding
import com.belberix.shield.police.ui.dialog.LoadingDialog
import com.belberix.shield.police.ui.dialog.PolicyDialog
import com.belberix.shield.police.utils.BindPhoneException
import com.belberix.shield.police.utils.SystemUtils
import com.belberix.shield.police.utils.receiveException
import com.belberix.shield.police.viewmodels.BindViewModel
import com.belberix.shield.police.viewmodels.GuideViewModel
import com.belberix.shield.police.viewmodels.MainViewModel
import com.belberix.shield.police.viewmodels.UserViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignInActivity : AppCompatActivity() {

    companion object {
        private const val PASSWORD_TXT_HIDE = 1
        private const val PASSWORD_TXT_SHOW = 2

        const val ACCOUNT = "account"
        const val HMS_TOKEN = "hms_token"
        const val ACTION_HMS_TOKEN = "com.belberix.shield.police.hmsToken"
    }

    private lateinit var binding: ActivitySignInBinding
    private val model: UserViewModel by viewModels()
    private val gModel by viewModels<GuideViewModel>()
    private val mainViewModel: MainViewModel by viewModels()
    private val vm by viewModels<BindViewModel>()
    private var username: String? = null
    private var password: String? = null
    private var passwordTxtStyle = PASSWORD_TXT_HIDE
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Registered as a property so it exists before the activity starts. After a successful code
     * check, sign-in is retried with the username and password stored from the last tap.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                loadingDialog.show()
                signIn(username, password, this@SignInActivity)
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
        val spannableString = SpannableStringBuilder()
        spannableString.append(getString(R.string.account_agree))
        val text: Spannable = spannableString
        // The offsets 7–13 and 15–20 are fixed character positions in account_agree. They must
        // cover the license and privacy words of that string in every locale.
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val title = getString(R.string.about_us_license)
                WebBrowserActivity.start(
                    this@SignInActivity,
                    title,
                    HttpConfig.USER_POLICY
                )
            }
        }, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.licence.text = text
        // spannableString and text are the same object, so this second span lands in the same
        // text.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val title = getString(R.string.about_us_privacy_policy)
                WebBrowserActivity.start(this@SignInActivity, title, HttpConfig.PRIVATE_LINK)
            }
        }, 15, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.licence.movementMethod = LinkMovementMethod.getInstance()
        // The text is set again after the second span and the movement method, so both links are
        // in the displayed text.
        binding.licence.text = text
        binding.signIn.setOnClickListener {
            // Taps do nothing until the policy box is ticked. isChecked is kept in step with the
            // checkbox by the listener below.
            if (!isChecked) return@setOnClickListener
            username = binding.username.text.toString()
            password = binding.password.text.toString()
            try {
                if (!binding.policyCheckbox.isChecked) {
                    throw IllegalArgumentException(getString(R.string.account_agree_first))
                }
                if (TextUtils.isEmpty(username)) {
                    throw IllegalArgumentException(getString(R.string.account_error_username_empty))
                }
                if (TextUtils.isEmpty(password)) {
                    throw IllegalArgumentException(getString(R.string.account_error_password_empty))
                }
                signIn(username, password, this@SignInActivity)
                loadingDialog.show()
            } catch (e: Exception) {
                // Validation messages and sign-in errors are both shown through receiveException.
                e.receiveException(this)
            }

        }
        binding.policyCheckbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                this.isChecked = true
                binding.signIn.backgroundTintList =
                    ContextCompat.getColorStateList(baseContext, R.color.color_confirm_bg)
            } else {
                this.isChecked = false
                binding.signIn.backgroundTintList =
                    ContextCompat.getColorStateList(baseContext, R.color.color_bg_clickable)
            }
        }
        binding.layoutPasswordStatus.setOnClickListener {
            passwordTxtStyle = when (passwordTxtStyle) {
                PASSWORD_TXT_HIDE -> {
                    PASSWORD_TXT_SHOW
                }

                PASSWORD_TXT_SHOW -> {
                    PASSWORD_TXT_HIDE
                }

                else -> {
                    // An unknown state is left as it is.
                    passwordTxtStyle
                }
            }
            updateTxtStyle()
        }
        if (username != null) {
            binding.username.setText(username)
        }
        // On first launch nothing is set up until the policy is accepted. JPush starts only after
        // agreement, and declining closes the screen.
        if (!gModel.agreePolicy) {
            PolicyDialog(this) { dialog, which ->
                dialog.dismiss()
                when (which) {
                    DialogInterface.BUTTON_POSITIVE ->{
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
        // Not exported, so only this app's broadcasts reach it. It is unregistered in onDestroy.
        ContextCompat.registerReceiver(
            this,
            broadcastReceiver,
            IntentFilter(ACTION_HMS_TOKEN),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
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
                    // Repeats sign-in with the pushed token, using the last entered credentials.
                    signIn(username, password, context, hmsToken)
                }
            }

        }

    private fun initJPush() {
        //init JPush
        JPushInterface.init(this@SignInActivity)
        JPushInterface.setDebugMode(false)
    }

    private fun signIn(
        username: String?,
        password: String?,
        context: Context,
        hmsToken: String? = null
    ) {
        // Nothing is sent unless both values are set, for example before the first tap.
        if (username != null && password != null) {
            model.signIn(username, password, context, hmsToken)
        }
    }

    private fun subscribeUI() {
        model.updateApp()
        model.activeUser.observe(
            this
        ) {
            loadingDialog.dismiss()
            MainActivity.start(this@SignInActivity, true)
            finish()
        }
        model.failure.observe(this) {
            loadingDialog.dismiss()
            // The phone number is carried in the exception message. A verification SMS of type "2"
            // is sent, and the dialog stays up while it is sent.
            if (it is BindPhoneException) {
                loadingDialog.show()
                val phone = it.message
                vm.sendSms(
                    phone
                        ?: "", "2", this
                )
            } else {
                it?.receiveException(this)
            }

        }
        vm.msgSend.observe(this) {
            loadingDialog.dismiss()
            if (it.success) {
                // "2" matches the type used in sendSms. The result comes back to the launcher,
                // which signs in again.
                launcher.launch(
                    VerifyCodeActivity.createIntent(
                        this,
                        it.exception?.message ?: "",
                        "2"
                    )
                )
            } else {
                it.exception?.receiveException(this)
            }
        }
        model.updateLiveData.observe(this) {
            // If the user leaves the update dialog through its callback, this screen is closed.
            if (model.checkUpgrade(it, this)) {
                mainViewModel.showUpdateDialog(this, it) {
                    finish()
                }
            }
        }

    }

    /**
     * Any other value leaves the icon and the transformation unchanged.
     */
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
