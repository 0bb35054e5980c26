/*
 * Shows a modal exit confirmation that only its own buttons can close. Cancel just dismisses it,
 * while confirm hands the decision to the listener set through setOnClickListener.
 */
package com.belberix.shield.police.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import com.belberix.shield.police.databinding.DialogExitBinding

class ExitDialog(ctx: Context) : Dialog(ctx) {

    private val binding = DialogExitBinding.inflate(layoutInflater)
    private var onClickListener: DialogInterface.OnClickListener? = null

    init {
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        //点击其他区域不关闭弹窗
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        //Listener
        binding.exitCancel.setOnClickListener {
            dismiss()
        }
        binding.exitConfirm.setOnClickListener {
            // Confirm reports BUTTON_NEGATIVE and does not dismiss, so the listener has to close
            // the dialog itself; with no listener set, the tap does nothing.
            onClickListener?.onClick(this, DialogInterface.BUTTON_NEGATIVE)
        }
    }

    fun setOnClickListener(onClickListener: DialogInterface.OnClickListener) {
        this.onClickListener = onClickListener
    }
}
