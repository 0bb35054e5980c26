/*
 * Shows a sufferer's family contacts in a RecyclerView, one row per FamilyInfo with name, phone
 * and relationship. Rows are diffed through a comparator keyed on name. Each holder wires its
 * phone text to start a dial activity. Its copy button puts the phone on the clipboard and toasts
 * a confirmation.
 */
package com.belberix.shield.police.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.R
import com.belberix.shield.police.data.remote.entity.FamilyInfo
import com.belberix.shield.police.databinding.ItemSuffererFamilyBinding
import com.belberix.shield.police.utils.ClipboardHelper
import com.belberix.shield.police.utils.ToastSingleton
import com.belberix.shield.police.utils.getCallPhoneIntent

class SuffererFamilyAdapter :
    ListAdapter<FamilyInfo, SuffererFamilyAdapter.MViewHolder>(FAMILY_COMPARATOR) {
    companion object {
        private val FAMILY_COMPARATOR = object : DiffUtil.ItemCallback<FamilyInfo>() {
            override fun areItemsTheSame(oldItem: FamilyInfo, newItem: FamilyInfo): Boolean {
                // Identity is the name alone, so two contacts sharing a name are treated as the
                // same row and may be matched to each other when the list changes.
                return oldItem.name == newItem.name
            }

            // Name, phone and relationship are compared, so a change to any shown field rebinds
            // the row.
            override fun areContentsTheSame(oldItem: FamilyInfo, newItem: FamilyInfo): Boolean {
                return oldItem.name == newItem.name &&
                    oldItem.phone == newItem.phone &&
                    oldItem.type_str == newItem.type_str
            }
        }
    }

    override fun onBindViewHolder(holder: MViewHolder, position: Int) {
        val item = getItem(position)
        // Binding is skipped when the list slot holds null.
        item?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MViewHolder {
        val layout = ItemSuffererFamilyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MViewHolder(layout)
    }

    class MViewHolder(val binding: ItemSuffererFamilyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Both click listeners are replaced on every bind, so a recycled holder acts on the phone
         * of the row it now shows rather than an earlier one.
         */
        fun bind(item: FamilyInfo) {
            binding.name.text = item.name
            binding.phoneCall.text = item.phone
            binding.relationship.text = item.type_str
            binding.phoneCall.setOnClickListener {
                // The intent is built by getCallPhoneIntent from the phone string and started from
                // the row's view context.
                binding.root.context.startActivity(item.phone.getCallPhoneIntent())
            }
            binding.copy.setOnClickListener {
                ClipboardHelper.copyToClipboard(binding.root.context, item.phone)
                ToastSingleton.toast(binding.root.context, R.string.forewarn_copy_phone_success)
            }
        }
    }
}
