/*
 * A screen that confirms a QR-code sign-in for the session id passed in by start. Its single
 * action button works as a two-step state machine held in _progress: at first it asks
 * AccountViewModel to sign in with the session id, and after a ScanCodeException it opens the
 * scanner again. Success is signalled by any value on scanResultLiveData, which closes the screen,
 * while other failures are handed to receiveException.
 */
package com.belberix.shield.police.ui.account

import com.belberix.shield.police.ui.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.belberix.shield.police.databinding.ActivityLoginScanBinding
import com.belberix.shield.police.ui.tools.QrcodeScanActivity
import com.belberix.shield.police.utils.ScanCodeException
import com.belberix.shield.police.utils.ToastSingleton
import com.belberix.shield.police.utils.receiveException
import com.belberix.shield.police.viewmodels.account.AccountViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class SignInScanActivity : Hilt_SignInScanActivity() {

    private val vm: AccountViewModel by viewModels()
    private lateinit var binding: ActivityLoginScanBinding

    /**
     * Only PROGRESS_SIGN_IN and PROGRESS_SIGN_IN_FAILED are handled by the click listener, and the
     * value moves only from the first to the second.
     */
    private var _progress = PROGRESS_SIGN_IN

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginScanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView(intent.getStringExtra(SESSION_ID))
        subscribeUI()
    }

    private fun initView(sessionId: String?) {
        binding.signIn.setOnClickListener {
            when (_progress) {
                PROGRESS_SIGN_IN -> {
                    signIn(sessionId)
                }
                PROGRESS_SIGN_IN_FAILED -> {
                    startScan()
                }
            }
        }
        binding.cancel.setOnClickListener {
            finish()
        }
    }

    /**
     * This activity finishes once the scanner is open, so a new scan leads to a new instance of
     * this screen rather than back to this one.
     */
    private fun startScan() {
        QrcodeScanActivity.start(this, true)
        finish()
    }

    private fun signIn(sessionId: String?) {
        // A missing or empty extra never reaches the view model; the user is told to refresh the
        // code instead.
        if (sessionId.isNullOrEmpty()) {
            ToastSingleton.toast(this, "请刷新二维码重试")
        } else {
            vm.scan2SignIn(sessionId)
        }
    }

    private fun subscribeUI() {
        vm.failureLiveData.observe(this) {
            // A scan-code failure stays on this screen: the tips show its message, both buttons
            // are relabelled, and the next click rescans. A null value is ignored.
            if (it is ScanCodeException) {
                binding.tips.text = it.message
                binding.cancel.text = "取消扫码"
                binding.signIn.text = "重新扫码"
                _progress = PROGRESS_SIGN_IN_FAILED
            } else it?.also { exception -> exception.receiveException(this) }
        }
        vm.scanResultLiveData.observe(this) {
            finish()
        }
    }

    companion object {
        private const val SESSION_ID = "sessionId"
        private const val PROGRESS_SIGN_IN = 1
        private const val PROGRESS_SIGN_IN_FAILED = 2
        fun start(context: Context, sessionId: String) {
            val intent = Intent(context, SignInScanActivity::class.java)
            intent.putExtra(SESSION_ID, sessionId)
            context.startActivity(intent)
        }
    }
}
