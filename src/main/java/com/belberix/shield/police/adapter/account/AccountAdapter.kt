/*
 * Lists BindingData accounts in a RecyclerView, matching rows by id and rebinding them when any
 * field differs. The adapter holds the UserViewModel only to pass it into each AccountViewHolder,
 * which uses it for the unbind action and to compare against the current user.
 */
package com.belberix.shield.police.adapter.account

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.belberix.shield.police.data.remote.entity.BindingData
import com.belberix.shield.police.databinding.ItemAccountBinding
import com.belberix.shield.police.viewmodels.UserViewModel

class AccountAdapter(private val viewModel: UserViewModel) :
    ListAdapter<BindingData, AccountViewHolder>(
        ACCOUNT_COMPARATOR
    ) {
    companion object {
        private val ACCOUNT_COMPARATOR = object : DiffUtil.ItemCallback<BindingData>() {
            override fun areItemsTheSame(oldItem: BindingData, newItem: BindingData): Boolean {
                // The id is the row identity, so reordering accounts moves existing rows instead
                // of recreating them.
                return oldItem.id == newItem.id
            }

            // The whole item is compared, so an account whose other fields change is rebound.
            override fun areContentsTheSame(oldItem: BindingData, newItem: BindingData): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        // A null item is skipped, leaving the holder as it was last bound.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        val binding = ItemAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Every holder gets the same view model instance.
        return AccountViewHolder(binding, viewModel)
    }



}
