/*
 * Asks the user to confirm cancelling registration. The close and cancel buttons only dismiss,
 * while confirm first calls the registered UnbindInterface, if any, and then dismisses.
 */
package com.belberix.shield.police.ui.dialog

import android.app.Dialog
import android.content.Context
import com.belberix.shield.police.databinding.DialogUnbindBinding

/**
 * 取消注册
 */
class UnbindDialog(ctx: Context): Dialog(ctx) {

    private val binding = DialogUnbindBinding.inflate(layoutInflater)
    /**
     * While this is null, confirm simply closes the dialog.
     */
    private var unbindInterface: UnbindInterface? = null

    init {
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.unbindCancel.setOnClickListener {
            dismiss()
        }
        binding.unbindConfirm.setOnClickListener {
            unbindInterface?.confirm()
            dismiss()
        }
    }

    fun setUnbindInterface(unbindInterface: UnbindInterface){
        this.unbindInterface = unbindInterface
    }

}
