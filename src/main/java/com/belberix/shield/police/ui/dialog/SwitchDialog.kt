/*
 * Confirmation dialog that shows a description with cancel and confirm buttons. It reports the
 * choice to one registered DialogInterface.OnClickListener as BUTTON_NEGATIVE or BUTTON_POSITIVE.
 * The back button and outside touches can cancel it.
 */
package com.belberix.shield.police.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import com.belberix.shield.police.databinding.DialogSwitchAccoutBinding

class SwitchDialog(ctx: Context, desc: String): Dialog(ctx) {

    private val binding = DialogSwitchAccoutBinding.inflate(layoutInflater)
    private var _listener: DialogInterface.OnClickListener? = null

    init {
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        binding.unbindUsername.text = desc
        binding.exitCancel.setOnClickListener {
            _listener?.onClick(this@SwitchDialog, DialogInterface.BUTTON_NEGATIVE)
            // Cancel notifies and then dismisses, while confirm only notifies, so closing after
            // confirm is left to the listener.
            dismiss()
        }
        binding.exitConfirm.setOnClickListener {
            _listener?.onClick(this@SwitchDialog, DialogInterface.BUTTON_POSITIVE)
        }
    }

    fun setOnBtnListener(listener: DialogInterface.OnClickListener){
        this._listener = listener
    }

}
