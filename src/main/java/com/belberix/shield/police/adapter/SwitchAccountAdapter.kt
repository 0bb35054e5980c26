/*
 * Lists bound accounts to switch between, tagging each as main or sub and marking the current user
 * with a check. Each holder observes viewModel.activeUser forever. On each emission, it shows the
 * check when the current user's id equals the row's id. Tapping a row hands its BindingData to the
 * callback supplied by the owner. The comparator never matches items, so each submitted list
 * rebinds every row.
 */
package com.belberix.shield.police.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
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
    private val callback: (BindingData) -> Unit
) : ListAdapter<BindingData, SwitchAccountAdapter.MViewHolder>(ACCOUNT_COMPARATOR) {

    companion object {
        private val ACCOUNT_COMPARATOR = object : DiffUtil.ItemCallback<BindingData>() {
            override fun areItemsTheSame(oldItem: BindingData, newItem: BindingData): Boolean {
                return false
            }

            override fun areContentsTheSame(oldItem: BindingData, newItem: BindingData): Boolean {
                return false
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MViewHolder {
        val holder = ItemSwitchAccountBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MViewHolder(holder, viewModel, callback)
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
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * This holds the observer from the last bind so it can be detached before a new one is
         * registered.
         */
        private var activeUserObserver: Observer<Any?>? = null

        @SuppressLint("SetTextI18n")
        fun bind(item: BindingData) {
            // Removing the old observer first keeps a recycled holder from reacting with its
            // previous account's item.
            activeUserObserver?.let { viewModel.activeUser.removeObserver(it) }
            val observer = Observer<Any?> {
                // The check compares viewModel.currentUser at emission time, not the emitted
                // value, with the row's id; a null current user leaves the check hidden.
                binding.checked.isVisible = viewModel.currentUser?.userId?.toInt() == item.id
            }
            activeUserObserver = observer
            // observeForever ties the observer to no lifecycle, so it stays registered until the
            // next bind of this holder removes it.
            viewModel.activeUser.observeForever(observer)

            // A row whose g_id equals its own id is labelled as the main account, and every other
            // row is labelled as a sub account.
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
            // The label joins name and user with a hyphen.
            binding.username.text = "${item.name}-${item.user}"
            // The listener is replaced per bind so the callback always receives the item currently
            // shown.
            binding.root.setOnClickListener {
                callback.invoke(item)
            }
        }
    }
}
