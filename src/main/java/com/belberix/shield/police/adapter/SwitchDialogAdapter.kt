/*
 * Lists bound accounts to switch between, each row showing a fixed avatar and the name joined to
 * the username. Tapping a row passes that account to the constructor callback. DiffUtil compares
 * items only by id to decide which rows change when a new list is submitted.
 */
package com.belberix.shield.police.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.R
import com.belberix.shield.police.data.remote.entity.BindingData
import com.belberix.shield.police.databinding.ItemSwitchAccountBinding
import com.belberix.shield.police.utils.gone

class SwitchDialogAdapter(private val callback: (BindingData) -> Unit) :
    ListAdapter<BindingData, SwitchDialogAdapter.MViewHolder>(ACCOUNT_COMPARATOR) {
    companion object {
        private val ACCOUNT_COMPARATOR = object : DiffUtil.ItemCallback<BindingData>() {
            override fun areItemsTheSame(
                oldItem: BindingData,
                newItem: BindingData
            ): Boolean {
                // Rows are matched by account id.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: BindingData,
                newItem: BindingData
            ): Boolean {
                // Contents are compared by id too, so an account whose name or username changed
                // but whose id stayed the same counts as unchanged and its row is not rebound.
                return oldItem.id == newItem.id
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MViewHolder {
        return MViewHolder(
            ItemSwitchAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            callback
        )
    }

    override fun onBindViewHolder(holder: MViewHolder, position: Int) {
        // The null check only skips the bind; the row keeps whatever it showed before.
        getItem(position)?.let { holder.bind(it) }
    }

    class MViewHolder(
        private val binding: ItemSwitchAccountBinding,
        private val callback: (BindingData) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BindingData) {
            // The check mark is hidden on every row, so no account is marked as current here.
            binding.checked.gone()
            binding.avatar.setImageResource(R.drawable.ic_police)
            // For example, a name "Li" and username "lp01" are shown as "Li-lp01".
            binding.username.text = "${item.name}-${item.username}"
            binding.root.setOnClickListener {
                callback.invoke(item)
            }
        }
    }
}
