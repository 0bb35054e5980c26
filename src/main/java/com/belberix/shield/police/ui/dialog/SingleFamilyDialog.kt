/*
 * Shows one family contact's guardian text and phone number in a dialog with a transparent window
 * background. It offers three actions: close it, copy the number to the clipboard with a success
 * toast, or tap the number to start a phone call. All behaviour is wired once in the constructor
 * from the given phone and guardian values.
 */
package com.belberix.shield.police.ui.dialog

import android.app.Dialog
import android.content.Context
import com.belberix.shield.police.R
import com.belberix.shield.police.databinding.DialogSingleFamilyBinding
import com.belberix.shield.police.utils.ClipboardHelper
import com.belberix.shield.police.utils.ToastSingleton
import com.belberix.shield.police.utils.getCallPhoneIntent

/**
 * 单个家属弹窗
 */
class SingleFamilyDialog(ctx: Context, phone: String, guardian: String?): Dialog(ctx){

    private val binding = DialogSingleFamilyBinding.inflate(layoutInflater)
    init {
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.familyGuardianOrg.setText(guardian)
        binding.familyPhone.setText(phone)
        binding.dialogDisable.setOnClickListener {
            dismiss()
        }
        binding.copy.setOnClickListener {
            // An empty phone number skips both the clipboard copy and the success toast.
            if (phone.isNotEmpty()) {
                ClipboardHelper.copyToClipboard(ctx, phone)
                ToastSingleton.toast(ctx, R.string.forewarn_copy_phone_success)
            }
        }
        binding.familyPhone.setOnClickListener {
            ctx.startActivity(getCallPhoneIntent(phone))
        }
    }

}
