/*
 * Asks for confirmation before submitting, naming caseName in the prompt, and cannot be cancelled.
 * Confirm runs the callback and then dismisses; cancel only dismisses.
 */
package com.belberix.shield.police.ui.dialog

import android.app.Dialog
import android.content.Context
import com.belberix.shield.police.databinding.DialogReviewPassBinding

class ReviewPassDialog(ctx: Context, caseName: String, callback: () -> Unit) : Dialog(ctx) {
    private val binding = DialogReviewPassBinding.inflate(layoutInflater)
    init {
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.reviewContent.text = "确认${caseName}的案件信息已核实无误，继续提交？"
        binding.reviewCancel.setOnClickListener {
            dismiss()
        }
        binding.reviewConfirm.setOnClickListener {
            callback()
            dismiss()
        }
    }
}
