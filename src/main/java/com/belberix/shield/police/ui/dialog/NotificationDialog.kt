/*
 * Modal confirmation whose two buttons only forward to the listener set by setOnClickListener.
 * Neither button dismisses, so closing is the listener's job.
 */
package com.belberix.shield.police.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import com.belberix.shield.police.databinding.DialogNotificationConfirmBinding

class NotificationDialog(ctx: Context) : Dialog(ctx) {

    private val binding = DialogNotificationConfirmBinding.inflate(layoutInflater)
    private var onClickListener: DialogInterface.OnClickListener? = null

    init {
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        //点击其他区域不关闭弹窗
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        //Listener
        binding.unbindCancel.setOnClickListener {
            // unbindCancel reports BUTTON_POSITIVE and unbindConfirm reports BUTTON_NEGATIVE.
            // Since back and outside taps are disabled, a dialog shown without a listener cannot
            // be closed by the user.
            onClickListener?.onClick(this, DialogInterface.BUTTON_POSITIVE)
        }
        binding.unbindConfirm.setOnClickListener {
            onClickListener?.onClick(this, DialogInterface.BUTTON_NEGATIVE)
        }
    }

    fun setOnClickListener(onClickListener: DialogInterface.OnClickListener) {
        this.onClickListener = onClickListener
    }
}
