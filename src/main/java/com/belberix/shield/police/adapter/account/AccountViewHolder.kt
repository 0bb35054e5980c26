/*
 * Fills one account row with an avatar, a user-username label, a primary or secondary tag and an
 * unbind button. The button opens a dialog created once per holder, and confirming it asks the
 * view model to unbind the most recently bound item.
 */
package com.belberix.shield.police.adapter.account

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.R
import com.belberix.shield.police.data.remote.entity.BindingData
import com.belberix.shield.police.databinding.ItemAccountBinding
import com.belberix.shield.police.ui.dialog.UnbindDialog
import com.belberix.shield.police.ui.dialog.UnbindInterface
import com.belberix.shield.police.ui.dialog.showWidth
import com.belberix.shield.police.utils.gone
import com.belberix.shield.police.utils.visible
import com.belberix.shield.police.viewmodels.UserViewModel

class AccountViewHolder(
    private val binding: ItemAccountBinding,
    private val viewModel: UserViewModel
) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * The dialog is reused across binds, so its listener is reset each time.
     */
    private val dialog = UnbindDialog(binding.root.context)

    fun bind(item: BindingData) {
        binding.avatar.setImageResource(R.drawable.ic_police)
        binding.username.text = "${item.user}-${item.username}"
        // An account whose g_id equals its own id gets the 主 tag and main colour; any other
        // account gets 副 with the hint colour.
        if (item.g_id == item.id) {
            binding.accountType.text = "主"
            binding.accountType.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.color_main_account
                )
            )
        } else {
            binding.accountType.text = "副"
            binding.accountType.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.color_account_hint
                )
            )
        }
        binding.unbind.setOnClickListener {
            dialog.showWidth(0.85f)
        }
        // Replacing the listener on each bind keeps confirm tied to the current item; otherwise a
        // recycled row would unbind the account it showed before.
        dialog.setUnbindInterface(object : UnbindInterface {
            override fun confirm() {
                viewModel.unbindUser(item)
            }

        })
        // A null currentUser or userId never matches, so the button stays visible.
        if (viewModel.currentUser?.userId?.toInt() == item.id) {
            binding.unbind.gone()
        } else {
            binding.unbind.visible()
        }
    }


}
