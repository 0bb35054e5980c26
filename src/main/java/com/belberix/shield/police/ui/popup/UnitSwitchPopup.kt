/*
 * Shows a full-width popup listing the units passed at construction. Tapping a unit hands it to
 * the caller's callback without closing the popup. Only a tap on the viewTrans view dismisses it
 * here.
 */
package com.belberix.shield.police.ui.popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow

import com.belberix.shield.police.adapter.assistant.UnitAdapter
import com.belberix.shield.police.data.remote.entity.UnitData
import com.belberix.shield.police.databinding.PopupSwitchUnitBinding

class UnitSwitchPopup(ctx: Context, dataList: MutableList<UnitData>?, callback: (UnitData) -> Unit) :
    PopupWindow() {
    private val binding = PopupSwitchUnitBinding.inflate(LayoutInflater.from(ctx))
    /**
     * Selection does not dismiss the popup, so the caller closes it if needed.
     */
    private val adapter = UnitAdapter { callback(it) }

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        isFocusable = true
        isOutsideTouchable = false
        binding.recyclerview.adapter = adapter
        // A null list leaves the adapter with no items.
        adapter.submitList(dataList)
        binding.viewTrans.setOnClickListener {
            dismiss()
        }
        setBackgroundDrawable(ColorDrawable(0x800000))

    }
}
