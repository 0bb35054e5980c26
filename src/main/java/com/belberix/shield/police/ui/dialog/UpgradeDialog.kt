/*
 * Upgrade prompt that shows a nullable description and cannot be cancelled. Cancel and skip both
 * report BUTTON_NEGATIVE, and upgrade-now reports BUTTON_POSITIVE, to one registered listener. No
 * button dismisses the dialog and back or outside touches are disabled, so the listener must
 * dismiss it or it stays open.
 */
package com.belberix.shield.police.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import com.belberix.shield.police.databinding.DialogUpgradeBinding

class UpgradeDialog(ctx: Context, desc: String?): Dialog(ctx) {

    private val binding = DialogUpgradeBinding.inflate(layoutInflater)
    private var onClickListener: DialogInterface.OnClickListener? = null

    init {
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // A null description leaves the text view empty.
        binding.desc.text = desc
        binding.cancel.setOnClickListener {
            onClickListener?.onClick(this, DialogInterface.BUTTON_NEGATIVE)
        }
        binding.btnSkip.setOnClickListener {
            onClickListener?.onClick(this, DialogInterface.BUTTON_NEGATIVE)
        }
        binding.upgradeNow.setOnClickListener {
            onClickListener?.onClick(this, DialogInterface.BUTTON_POSITIVE)
        }
    }

    fun setOnClickListener(onClickListener: DialogInterface.OnClickListener){
        this.onClickListener = onClickListener
    }

}
