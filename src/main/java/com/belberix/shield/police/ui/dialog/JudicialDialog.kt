/*
 * Bottom sheet with a caller-labelled positive button. The negative button only dismisses, and the
 * positive one reports BUTTON_POSITIVE to the listener given to setPositive.
 */
package com.belberix.shield.police.ui.dialog

import android.content.Context
import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belberix.shield.police.databinding.DialogJudicialBinding

class JudicialDialog(ctx: Context, positiveText: String) : BottomSheetDialog(ctx) {
    private val binding = DialogJudicialBinding.inflate(layoutInflater)
    private var listener: DialogInterface.OnClickListener? = null

    init {
        this.setContentView(binding.root)
        binding.dialogPositive.text = positiveText
        binding.dialogNegative.setOnClickListener {
            this.dismiss()
        }
        binding.dialogPositive.setOnClickListener {
            // The sheet stays open after this call, so the listener decides whether to dismiss it;
            // before setPositive is called, the tap is ignored.
            listener?.onClick(this, DialogInterface.BUTTON_POSITIVE)
        }
    }

    fun setPositive(listener: DialogInterface.OnClickListener) {
        this.listener = listener
    }
}
