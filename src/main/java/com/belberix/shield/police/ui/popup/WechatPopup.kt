/*
 * Shows a full-width popup listing WeChat accounts with the same layout as the unit switcher.
 * Tapping an account passes it to the caller's callback and leaves the popup open. Only a tap on
 * the viewTrans view closes it.
 */
package com.belberix.shield.police.ui.popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow

import com.belberix.shield.police.adapter.statistics.WechatAdapter
import com.belberix.shield.police.data.remote.entity.statistics.WechatAccountData
import com.belberix.shield.police.databinding.PopupSwitchUnitBinding

class WechatPopup(ctx: Context, dataList: MutableList<WechatAccountData>, callback: (WechatAccountData) -> Unit) : PopupWindow() {

    /**
     * Reuses the unit-switch layout, so this popup depends on its recyclerview and viewTrans
     * views.
     */
    private val binding = PopupSwitchUnitBinding.inflate(LayoutInflater.from(ctx))
    private val adapter = WechatAdapter { callback(it) }

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        isFocusable = true
        isOutsideTouchable = false
        binding.recyclerview.adapter = adapter
        // The list is shown as given once, at construction.
        adapter.submitList(dataList)
        binding.viewTrans.setOnClickListener {
            dismiss()
        }
        setBackgroundDrawable(ColorDrawable(0x800000))
    }
}
