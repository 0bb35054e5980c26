/*
 * Shows a scanned QR result passed in as a string extra. Text that looks like an HTTP URL or a
 * short link brings up a LinkedDialog. The dialog's negative button opens WebBrowserActivity and
 * finishes, and its positive button only finishes. Any other text is shown as is.
 */
package com.belberix.shield.police.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import com.belberix.shield.police.R
import com.belberix.shield.police.databinding.ActivityQrcodeResultBinding
import com.belberix.shield.police.ui.dialog.LinkedDialog
import com.belberix.shield.police.ui.widget.init
import com.belberix.shield.police.utils.isHttpUrl
import com.belberix.shield.police.utils.isShortLink
import com.belberix.shield.police.utils.setStatusBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QrcodeResultActivity : BaseActivity() {
    private lateinit var binding: ActivityQrcodeResultBinding
    private lateinit var linkDialog: LinkedDialog

    companion object {
        private const val RESULT = "result"

        fun start(ctx: Context, result: String) {
            ctx.startActivity(
                Intent(ctx, QrcodeResultActivity::class.java).apply {
                    putExtra(RESULT, result)
                },
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQrcodeResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With no extra, initView is skipped, so neither the title nor the text view is set.
        intent.getStringExtra(RESULT)?.let {
            initView(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Placed in onResume, so the status bar colour is applied again every time the screen
        // returns to the foreground.
        setStatusBar(R.color.main_bg_start)
    }

    private fun initView(result: String) {
        binding.title.init("")
        setResult(result)
    }

    /**
     * This is a String overload, separate from Activity.setResult(int), and it sets no activity
     * result.
     */
    private fun setResult(result: String) {
        when {
            // isNotEmpty is checked first, so an empty string never reaches the URL checks and
            // falls through to setting the text view to empty.
            result.isNotEmpty() && (isHttpUrl(result) || isShortLink(result)) -> {
                linkDialog = LinkedDialog(this)
                linkDialog.setOnClickListener { _, which ->
                    when (which) {
                        DialogInterface.BUTTON_NEGATIVE -> {
                            WebBrowserActivity.start(
                                this, "", result, false,
                            )
                            // Finishing here means backing out of the browser does not return to
                            // this screen.
                            finish()
                        }
                        DialogInterface.BUTTON_POSITIVE -> finish()
                        else -> {}
                    }
                }
                linkDialog.show()
            }
            else -> binding.textview.text = result
        }
    }
}
