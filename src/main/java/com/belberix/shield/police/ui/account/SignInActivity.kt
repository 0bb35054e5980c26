/*
 * Runs a sign-in screen with two modes: username and password, or phone number and SMS code. A tap
 * on sign-in checks the policy box and the fields of the current mode, saves the values in the
 * activity's fields and calls signIn, which passes them to UserViewModel. A successful result
 * opens MainActivity and closes this screen. A BindPhoneException sends a verification SMS through
 * BindViewModel, opens VerifyCodeActivity through the launcher, and on RESULT_OK calls signIn
 * again with the same saved values. The push-token broadcast also reuses those values, so they
 * must stay as they were at the last tap. A policy dialog on first launch controls JPush setup.
 */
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
import androidx.activity.result.ActivityResultLauncher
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
 * With this explicit-base form of the Hilt annotation the class extends the generated
 * Hilt_SignInActivity, which extends AppCompatActivity.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class SignInActivity : Hilt_SignInActivity() {

    companion object {
        /**
         * The two values passwordTxtStyle takes; the eye button switches between them and
         * updateTxtStyle draws each one.
         */
        private const val PASSWORD_TXT_HIDE = 1
        private const val PASSWORD_TXT_SHOW = 2

        /**
         * The values of signModel: they decide which fields a tap reads, which are shown, and
         * which view-model call signIn makes.
         */
        private const val SIGN_MODEL_PASSWORD = 1
        private const val SIGN_MODEL_SMS = 2

        /**
         * ACCOUNT is the intent extra that fills the username field; HMS_TOKEN and
         * ACTION_HMS_TOKEN are the extra key and action that broadcastReceiver accepts.
         */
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
    /**
     * Each tap stores these values, and the retries from the launcher and the broadcast read them
     * back.
     */
    private var username: String? = null
    private var password: String? = null
    private var phone: String? = null
    private var smsCode: String? = null
    /**
     * Starts hidden, and the updateTxtStyle call in initView applies that state to the field.
     */
    private var passwordTxtStyle = PASSWORD_TXT_HIDE
    private var signModel = SIGN_MODEL_PASSWORD
    /**
     * Created in initView; the launcher and the observers in subscribeUI use it, so initView has
     * to run first, as onCreate arranges.
     */
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Registered as a property so it exists before the activity starts. After a successful code
     * check, sign-in is retried with what was entered at the last tap.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                loadingDialog.show()
                signIn(this@SignInActivity)
            }
        }
    /**
     * Mirrors the policy checkbox; while it is false, taps on sign-in are ignored.
     */
    private var isChecked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignInBinding.inflate(layoutInflater)
        // May be null; when set it is written into the username field near the end of initView.
        username = intent.getStringExtra(ACCOUNT)
        setContentView(binding.root)
        // initView before subscribeUI, so loadingDialog exists before any observer can call it.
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
                PolicyBrowserActivity.start(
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
                PolicyBrowserActivity.start(this@SignInActivity, title, HttpConfig.PRIVATE_LINK)
            }
        }, 15, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.licence.movementMethod = LinkMovementMethod.getInstance()
        // The text is set again after the second span and the movement method, so both links are
        // in the displayed text.
        binding.licence.text = text
        // Makes the visible fields and the password masking match the starting values of signModel
        // and passwordTxtStyle.
        updateSignModel()
        updateTxtStyle()
        binding.switchSignModel.setOnClickListener {
            // Only the mode flips; text typed in either set of fields is kept.
            signModel = if (signModel == SIGN_MODEL_PASSWORD) SIGN_MODEL_SMS else SIGN_MODEL_PASSWORD
            updateSignModel()
        }
        binding.signIn.setOnClickListener {
            // Taps do nothing until the policy box is ticked. isChecked is kept in step with the
            // checkbox by the listener below.
            if (!isChecked) return@setOnClickListener
            // Read on every tap, even in SMS mode, and stored as typed without trimming, so a
            // value of spaces counts as not empty.
            username = binding.username.text.toString()
            password = binding.password.text.toString()
            try {
                // A second check, against the widget itself; its message goes to the error bar
                // like the other checks.
                if (!binding.policyCheckbox.isChecked) {
                    throw IllegalArgumentException(getString(R.string.account_agree_first))
                }
                if (signModel == SIGN_MODEL_PASSWORD) {
                    if (TextUtils.isEmpty(username)) {
                        throw IllegalArgumentException(getString(R.string.account_error_username_empty))
                    }
                    if (TextUtils.isEmpty(password)) {
                        throw IllegalArgumentException(getString(R.string.account_error_password_empty))
                    }
                } else {
                    // Read only in SMS mode and trimmed, so switching modes keeps this mode's last
                    // stored values.
                    phone = binding.phone.text.toString().trim()
                    smsCode = binding.etValidCode.text.toString().trim()
                    if (TextUtils.isEmpty(phone)) {
                        throw IllegalArgumentException("手机号不能为空")
                    }
                    if (TextUtils.isEmpty(smsCode)) {
                        throw IllegalArgumentException("验证码不能为空")
                    }
                }
                // Validation passed: the old error is hidden before the request starts.
                binding.errLayout.gone()
                signIn(this@SignInActivity)
                loadingDialog.show()
            } catch (e: IllegalArgumentException) {
                // Validation messages are shown in the error bar.
                binding.errLayout.visible()
                binding.errorTips.text = e.message
            }

        }
        // The lambda parameter hides the field of the same name, so this.isChecked is needed to
        // write the field. The button tint also shows the state.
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
        binding.validCode.setOnClickListener {
            // A local value read on its own; asking for a code does not change the stored phone
            // field. Only emptiness is checked.
            val phone = binding.phone.text.toString().trim()
            if (TextUtils.isEmpty(phone)) {
                binding.errLayout.visible()
                binding.errorTips.text = "手机号不能为空"
            } else {
                binding.errLayout.gone()
                loadingDialog.show()
                // Either scanResultLiveData or failureLiveData receives the result, and both close
                // the dialog.
                accountVM.getSms(phone)
            }
        }
        binding.clearPhone.setOnClickListener {
            binding.phone.setText("")
        }
        // Hidden at start. The listener below then shows it only while the field has text, and
        // clearing the field hides it again.
        binding.clearPhone.visibility = View.GONE
        binding.phone.doAfterTextChanged {
            binding.clearPhone.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        // Fills the field only; password stays null until a tap, so signIn sends nothing before
        // then.
        if (username != null) {
            binding.username.setText(username)
        }
        // On first launch nothing is set up until the policy is accepted. JPush starts only after
        // agreement, and declining closes the screen.
        if (!gModel.agreePolicy) {
            // The callback gets the dialog and the pressed button, and closes the dialog before it
            // acts on the choice.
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
        // Matches the registration at the end of initView.
        unregisterReceiver(broadcastReceiver)
    }

    /**
     * A property initializer, so the receiver exists before initView registers it.
     */
    private val broadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Only the expected action with a non-null context is handled; a missing token
                // extra gives null, the same as signIn's default.
                if (intent?.action == ACTION_HMS_TOKEN && context != null) {
                    val hmsToken = intent.getStringExtra(HMS_TOKEN)
                    // Repeats sign-in with the pushed token, using the last entered credentials.
                    signIn(context, hmsToken)
                }
            }

        }

    private fun initJPush() {
        //init JPush
        JPushInterface.init(this@SignInActivity)
        // Turns off JPush debug logging.
        JPushInterface.setDebugMode(false)
    }

    /**
     * hmsToken is non-null only on the broadcast path; the tap and launcher paths use the null
     * default. The local copies of the mutable fields allow the null checks to smart-cast.
     */
    private fun signIn(context: Context, hmsToken: String? = null) {
        // Nothing is sent unless both values of the current mode are set, for example before the first tap.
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
        // Starts the update check; its result arrives in updateLiveData below.
        model.updateApp()
        // Every emission counts as a signed-in user: it opens MainActivity with true and closes
        // this screen.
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
                // A null message becomes an empty string in the sendSms call.
                val phone = it.message
                vm.sendSms(
                    phone
                        ?: "", "2", this
                )
            } else {
                it?.receiveException(this)
            }

        }
        // Handles the result of the sendSms call made in the failure observer.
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
                // On failure the error, if there is one, goes to receiveException and no verify
                // screen opens.
                it.exception?.receiveException(this)
            }
        }
        // A sign-in code that was sent starts the 60 s countdown.
        accountVM.scanResultLiveData.observe(this) {
            loadingDialog.dismiss()
            ToastSingleton.toast(this, "发送成功")
            // 60 * 1000L gives 60000 ms for the countdown that countDownLiveData reports.
            accountVM.startTimer(60 * 1000L)
        }
        accountVM.failureLiveData.observe(this) {
            loadingDialog.dismiss()
            it?.receiveException(this)
        }
        // -1 marks the end of the countdown and turns the button back on; any other value, for
        // example 42, shows "42S" and keeps the button off.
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
            // If the user leaves the update dialog through its callback, this screen is closed.
            if (model.checkUpgrade(it, this)) {
                mainViewModel.showUpdateDialog(this, it) {
                    finish()
                }
            }
        }

    }

    /**
     * The password mode shows the username and password fields; the SMS mode the phone and code fields.
     */
    private fun updateSignModel() {
        // Runs on every mode change, including the first call from initView, so an error from the
        // other mode never stays on screen.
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

    /**
     * Any other value leaves the icon and the transformation unchanged.
     */
    private fun updateTxtStyle() {
        // The hide state uses PasswordTransformationMethod, which masks the characters; the show
        // state uses HideReturnsTransformationMethod, which shows the text as typed.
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
