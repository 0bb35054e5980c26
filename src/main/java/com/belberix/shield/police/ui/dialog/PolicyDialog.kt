/*
 * Shows a consent dialog that cannot be cancelled, with two tappable ranges in the policy text
 * that open PolicyBrowserActivity with a title and a page. Agree and disagree pass the dialog with
 * BUTTON_POSITIVE or BUTTON_NEGATIVE to the callback. The dialog never dismisses itself, so
 * closing it is left to the callback.
 */
package com.belberix.shield.police.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.belberix.shield.police.R
import com.belberix.shield.police.databinding.DialogPolicyPrivateBinding
import com.belberix.shield.police.ui.PolicyBrowserActivity

class PolicyDialog(ctx: Context, callback: (Dialog, Int) -> Unit) : Dialog(ctx) {
    private val binding = DialogPolicyPrivateBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // With back and outside taps disabled, only the two buttons move the flow on.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.agree.setOnClickListener {
            callback(this, DialogInterface.BUTTON_POSITIVE)
        }
        binding.disagree.setOnClickListener {
            callback(this, DialogInterface.BUTTON_NEGATIVE)
        }
        val spannable =
            SpannableStringBuilder().apply { append(getString(R.string.account_policy_content)) }
        // Characters 16 up to 22 (end exclusive) become tappable and take the accent color. The
        // fixed offsets depend on the exact text of the string resource.
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                PolicyBrowserActivity.start(
                    ctx,
                    getString(R.string.about_us_license),
                    "https://portal.example/article/index.html?article_id=1501"
                )
            }
        }, 16, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(
            ForegroundColorSpan(getColor(R.color.color_main_account)),
            16,
            22,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.policy.text = spannable
        // The second range, 23 up to 29, gets the same treatment with another title and page.
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                PolicyBrowserActivity.start(
                    ctx,
                    getString(R.string.about_us_privacy_policy),
                    "https://portal.example/article/index.html?article_id=1500"
                )
            }
        }, 23, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(
            ForegroundColorSpan(getColor(R.color.color_main_account)),
            23,
            29,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // ClickableSpan taps reach onClick only with LinkMovementMethod set. The final assignment
        // shows the text with both ranges styled.
        binding.policy.movementMethod = LinkMovementMethod.getInstance()
        binding.policy.text = spannable

    }
}
