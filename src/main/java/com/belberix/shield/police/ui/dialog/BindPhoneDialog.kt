/*
 * Shows a one-button dialog on a transparent window background. Tapping the button runs the
 * caller's callback first, then dismisses the dialog.
 */
package com.belberix.shield.police.ui.dialog

import android.app.Dialog
import android.content.Context
import com.belberix.shield.police.databinding.DialogBindPhoneBinding

class BindPhoneDialog(ctx: Context, callback: () -> Unit) : Dialog(ctx) {

    private val binding = DialogBindPhoneBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.bindPhone.setOnClickListener {
            callback()
            dismiss()
        }
    }

}
