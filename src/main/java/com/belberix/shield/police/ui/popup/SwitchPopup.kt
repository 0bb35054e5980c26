/*
 * Shows a full-width popup listing bound accounts. Picking an entry runs the caller's callback and
 * asks the view model to switch, unless it is the current user; the popup closes either way. The
 * add and manage views close the popup before forwarding the click to the listener set through
 * setOnClickListener. The list stays empty until observe receives a non-empty list.
 */
package com.belberix.shield.police.ui.popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.belberix.shield.police.adapter.account.SwitchAccountAdapter
import com.belberix.shield.police.data.remote.entity.BindingData
import com.belberix.shield.police.databinding.PopupSwitchAccountBinding
import com.belberix.shield.police.viewmodels.UserViewModel

class SwitchPopup(inflater: LayoutInflater, ctx: Context, viewModel: UserViewModel, callback: (BindingData) -> Unit) :
    PopupWindow(
        ctx
    ) {
    /**
     * Stays null until setOnClickListener is called, so earlier taps on the add or manage views
     * only close the popup.
     */
    private var onClickListener: View.OnClickListener? = null
    private val binding = PopupSwitchAccountBinding.inflate(inflater)
    private val adapter = SwitchAccountAdapter(viewModel) {
        // Only switch when an account other than the active one was picked
        if (it.id != viewModel.currentUser?.userId?.toInt()) {
            // The caller's callback runs before the view model switch.
            callback(it)
            viewModel.switchAccount(it)

        }
        dismiss()
    }

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        isFocusable = true
        isOutsideTouchable = false
        setBackgroundDrawable(ColorDrawable(0xA00000))

        binding.imageAddAccount.setOnClickListener {
            dismiss()
            onClickListener?.onClick(it)
        }

        binding.accountManage.setOnClickListener {
            dismiss()
            onClickListener?.onClick(it)
        }

        binding.txtAddAccount.setOnClickListener {
            dismiss()
            onClickListener?.onClick(it)
        }

        binding.recyclerview.adapter = adapter
    }

    fun setOnClickListener(onClickListener: View.OnClickListener) {
        this.onClickListener = onClickListener
    }

    fun observe(bindingUsers: List<BindingData>) {
        // An empty list is ignored, so the list submitted earlier stays on screen.
        if (!bindingUsers.isEmpty()) {
            adapter.submitList(bindingUsers)
        }
    }
}
