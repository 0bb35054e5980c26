/*
 * Asks the user to confirm deleting a case. The dialog can't be cancelled by back press or outside
 * touch, so the only ways out are its two buttons. Cancel simply dismisses. Confirm hands the
 * decision to the listener set through setOnClickListener.
 */
package com.belberix.shield.police.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import com.belberix.shield.police.data.remote.entity.CaseData
import com.belberix.shield.police.databinding.DialogCaseDeleteBinding

class CaseDeleteDialog(ctx: Context, caseData: CaseData) : Dialog(ctx) {

    private var onClickListener: DialogInterface.OnClickListener? = null
    private val binding = DialogCaseDeleteBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // Builds the confirmation prompt around caseData.name.
        binding.deleteContent.text = "你确定要删除${caseData.name}吗？"
        binding.deleteCancel.setOnClickListener {
            dismiss()
        }

        binding.deleteConfirm.setOnClickListener {
            // Does not dismiss the dialog itself, so the listener decides when it closes. With no
            // listener set, the tap does nothing.
            onClickListener?.onClick(this, DialogInterface.BUTTON_NEGATIVE)
        }

    }

    fun setOnClickListener(onClickListener: DialogInterface.OnClickListener) {
        this.onClickListener = onClickListener
    }
}
