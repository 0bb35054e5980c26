/*
 * Lists the accounts a user can switch between, marks the active one and labels each as main or
 * secondary. Each holder keeps one observer on viewModel.activeUser that shows or hides the check
 * mark by comparing the current user's id with the row's id. Row clicks pass the BindingData to
 * the constructor callback.
 */
package com.belberix.shield.police.adapter.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.belberix.shield.police.R
import com.belberix.shield.police.data.remote.entity.BindingData
import com.belberix.shield.police.databinding.ItemSwitchAccountBinding
import com.belberix.shield.police.viewmodels.UserViewModel

class SwitchAccountAdapter(
    private val viewModel: UserViewModel,
    private val callback: (BindingData) -> Unit,
) : ListAdapter<BindingData, SwitchAccountAdapter.MViewHolder>(
    ACCOUNT_COMPARATOR
) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MViewHolder {
        val binding = ItemSwitchAccountBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MViewHolder(binding, viewModel, callback)
    }

    override fun onBindViewHolder(holder: MViewHolder, position: Int) {
        val item = getItem(position)
        item?.let {
            holder.bind(it)
        }
    }

    class MViewHolder(
        private val binding: ItemSwitchAccountBinding,
        private val viewModel: UserViewModel,
        private val callback: (BindingData) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Kept so that bind can detach the observer attached for the previous item before
         * observing for the new one.
         */
        private var activeObserver: Observer<Any?>? = null

        fun bind(item: BindingData) {
            // Show the check mark only on the currently active account
            activeObserver?.let { viewModel.activeUser.removeObserver(it) }
            // The emitted value is ignored; the check mark is decided by reading
            // viewModel.currentUser at the time of each emission.
            val observer = Observer<Any?> {
                binding.checked.visibility =
                    if (viewModel.currentUser?.userId?.toInt() == item.id) View.VISIBLE
                    else View.GONE
            }
            activeObserver = observer
            // observeForever is not tied to a lifecycle, so this observer stays registered until
            // the next bind on this holder removes it.
            viewModel.activeUser.observeForever(observer)
            // Main account vs. secondary account label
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
            binding.avatar.setImageResource(R.drawable.ic_police)
            // Joins name and user with a hyphen; for example, name "A" and user "7" give "A-7".
            binding.username.text = "${item.name}-${item.user}"
            binding.root.setOnClickListener {
                callback.invoke(item)
            }
        }

    }

    companion object {

        /**
         * Both methods return false, so on each submitList DiffUtil treats every old row as
         * removed and every new row as inserted. Resubmitting three accounts gives three removals
         * and three insertions and rebinds every row.
         */
        private val ACCOUNT_COMPARATOR = object : DiffUtil.ItemCallback<BindingData>() {

            override fun areItemsTheSame(oldItem: BindingData, newItem: BindingData): Boolean {
                return false
            }

            override fun areContentsTheSame(oldItem: BindingData, newItem: BindingData): Boolean {
                return false
            }
        }
    }
}
