/*
 * Handles the text decoded from a QR code. start passes it as a String extra and onCreate reads it
 * back. setResult either treats it as a link and asks the user through a LinkedDialog, or shows it
 * in the text view. Both dialog buttons close this screen; the negative one first opens the link
 * in WebBrowserActivity.
 */
package com.belberix.shield.police.ui.tools

import com.belberix.shield.police.ui.BaseActivity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import com.belberix.shield.police.R
import com.belberix.shield.police.databinding.ActivityQrcodeResultBinding
import com.belberix.shield.police.ui.WebBrowserActivity
import com.belberix.shield.police.ui.dialog.LinkedDialog
import com.belberix.shield.police.ui.widget.init
import com.belberix.shield.police.utils.isHttpUrl
import com.belberix.shield.police.utils.isShortLink
import com.belberix.shield.police.utils.setStatusBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class QrcodeResultActivity : Hilt_QrcodeResultActivity() {

    private lateinit var binding: ActivityQrcodeResultBinding
    private lateinit var linkDialog: LinkedDialog

    companion object {
        private const val RESULT = "result"

        fun start(ctx: Context, result: String) {
            Intent(ctx, QrcodeResultActivity::class.java).apply {
                putExtra(RESULT, result)
                ctx.startActivity(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQrcodeResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra skips initView, leaving the title bar unset and the text view empty.
        intent.getStringExtra(RESULT)?.apply {
            initView(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the color is applied again each time the screen returns to
        // the front.
        setStatusBar(R.color.main_bg_start)
    }

    private fun initView(result: String) {
        binding.title.init("")
        setResult(result)
    }

    private fun setResult(result: String) {
        // isNotEmpty is checked first, so an empty string goes to the text view. A link-like value
        // never reaches the text view, and linkDialog is assigned only on this branch.
        if (result.isNotEmpty() && (result.isHttpUrl() || result.isShortLink())) {

            linkDialog = LinkedDialog(this@QrcodeResultActivity).apply {
                setOnClickListener { di, i ->
                    when (i) {
                        DialogInterface.BUTTON_NEGATIVE -> {
                            WebBrowserActivity.start(this@QrcodeResultActivity, "", result, false)
                            // Finishing after the browser starts means Back from the page skips
                            // this screen.
                            finish()
                        }
                        DialogInterface.BUTTON_POSITIVE -> {
                            finish()
                        }
                    }
                }
                show()
            }
        } else {
            binding.textview.text = result
        }
    }
}
