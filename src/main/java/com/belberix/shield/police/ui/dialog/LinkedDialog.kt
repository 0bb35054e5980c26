/*
 * Modal two-button dialog that closes itself on either button and then tells the listener which
 * one was tapped.
 */
package com.belberix.shield.police.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import com.belberix.shield.police.databinding.DialogLinkedBinding

class LinkedDialog(ctx: Context) : Dialog(ctx) {
    private val binding = DialogLinkedBinding.inflate(layoutInflater)
    private var onClickListener: DialogInterface.OnClickListener? = null

    init {
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        //点击其他区域不关闭弹窗
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        //Listener
        binding.exitCancel.setOnClickListener {
            // Dismiss runs before the callback, so the listener always sees an already closed
            // dialog and can show another one without overlap.
            dismiss()
            // Cancel maps to BUTTON_POSITIVE and confirm to BUTTON_NEGATIVE, so a listener must
            // test for these exact values rather than go by the button names.
            onClickListener?.onClick(this, DialogInterface.BUTTON_POSITIVE)
        }
        binding.exitConfirm.setOnClickListener {
            dismiss()
            onClickListener?.onClick(this, DialogInterface.BUTTON_NEGATIVE)
        }
    }

    fun setOnClickListener(onClickListener: DialogInterface.OnClickListener) {
        this.onClickListener = onClickListener
    }
}
