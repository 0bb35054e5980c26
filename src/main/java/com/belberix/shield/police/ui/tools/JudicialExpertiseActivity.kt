/*
 * Offers two ways to reach one fixed phone number. The call button and the WeChat button each open
 * a JudicialDialog with their own label. Only the dialog's positive button acts: it either starts
 * the intent from getCallPhoneIntent or copies the number to the clipboard. The number is written
 * twice as a literal, so both places must be changed together.
 */
package com.belberix.shield.police.ui.tools

import com.belberix.shield.police.ui.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.belberix.shield.police.R
import com.belberix.shield.police.databinding.ActivityJudicialExpertiseBinding
import com.belberix.shield.police.ui.dialog.JudicialDialog
import com.belberix.shield.police.utils.ClipboardHelper
import com.belberix.shield.police.utils.ToastSingleton
import com.belberix.shield.police.utils.getCallPhoneIntent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class JudicialExpertiseActivity : Hilt_JudicialExpertiseActivity() {
    companion object {
        fun start(ctx: Context) {
            Intent(ctx, JudicialExpertiseActivity::class.java).apply {
                ctx.startActivity(this)
            }
        }
    }
    private lateinit var binding: ActivityJudicialExpertiseBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJudicialExpertiseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        // A new dialog is built on every tap and no reference to it is kept, so each one lives
        // only until it is dismissed.
        binding.telBtn.setOnClickListener {
            JudicialDialog(this@JudicialExpertiseActivity, "拨号").apply {
                setPositive { di, _ ->
                    startActivity(getCallPhoneIntent("13000000000"))
                    di.dismiss()
                }
                show()
            }
        }
        binding.wechatBtn.setOnClickListener {
            JudicialDialog(this@JudicialExpertiseActivity, "复制").apply {
                setPositive { di, _ ->
                    ClipboardHelper.copyToClipboard(this@JudicialExpertiseActivity, "13000000000")
                    ToastSingleton.toast(this@JudicialExpertiseActivity, R.string.forewarn_copy_phone_success)
                    di.dismiss()
                }
                show()
            }
        }
    }
}
