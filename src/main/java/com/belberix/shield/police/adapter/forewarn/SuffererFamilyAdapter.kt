/*
 * Shows a sufferer's family members in a RecyclerView, one row per FamilyInfo with name, phone and
 * relationship. The ListAdapter diffs each submitted list with the comparator and inflates a
 * binding per row. It hands the item to the view holder, which fills the views and wires the call
 * and copy buttons. A phone number containing an asterisk can be neither dialed nor copied from
 * its row.
 */
package com.belberix.shield.police.adapter.forewarn

import android.view.LayoutInflater
import android.view.View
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
        /**
         * Both callbacks return false, so DiffUtil treats every item of a newly submitted list as
         * changed, and each visible row is rebound.
         */
        private val FAMILY_COMPARATOR = object : DiffUtil.ItemCallback<FamilyInfo>() {

            override fun areItemsTheSame(
                oldItem: FamilyInfo,
                newItem: FamilyInfo
            ): Boolean {
                return false
            }

            override fun areContentsTheSame(
                oldItem: FamilyInfo,
                newItem: FamilyInfo
            ): Boolean {
                return false
            }
        }
    }

    override fun onBindViewHolder(holder: MViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val itemBinding = ItemSuffererFamilyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MViewHolder(itemBinding)
    }

    class MViewHolder(val binding: ItemSuffererFamilyBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {

        fun bind(item: FamilyInfo) {
            binding.name.text = item.name
            binding.phoneCall.text = item.phone
            binding.relationship.text = item.type_str
            binding.phoneCall.setOnClickListener {
                // A number containing an asterisk is not dialed, so the click does nothing for it.
                if (!item.phone.contains("*")) {
                    binding.root.context.startActivity(getCallPhoneIntent(item.phone))
                }
            }
            // This uses the same asterisk check as the call button, so only numbers that can be
            // dialed can be copied.
            binding.copy.visibility = if (item.phone.contains("*")) View.GONE else View.VISIBLE
            binding.copy.setOnClickListener {
                ClipboardHelper.copyToClipboard(binding.root.context, item.phone)
                ToastSingleton.toast(binding.root.context, R.string.forewarn_copy_phone_success)
            }
        }
    }
}
