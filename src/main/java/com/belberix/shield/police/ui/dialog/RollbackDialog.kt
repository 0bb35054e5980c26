/*
 * Collects free text in a dialog that cannot be cancelled. Confirm passes the entered text to the
 * callback, even when it is empty, and then dismisses; cancel closes without calling the callback.
 */
package com.belberix.shield.police.ui.dialog

import android.app.Dialog
import android.content.Context
import com.belberix.shield.police.databinding.DialogCaseRollbackBinding

class RollbackDialog(ctx: Context, callback: (String) -> Unit) : Dialog(ctx) {
    private val binding = DialogCaseRollbackBinding.inflate(layoutInflater)
    init {
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.rollbackCancel.setOnClickListener {
            dismiss()
        }
        binding.rollbackConfirm.setOnClickListener {
            callback(binding.editText.text.toString())
            dismiss()
        }
    }
}
