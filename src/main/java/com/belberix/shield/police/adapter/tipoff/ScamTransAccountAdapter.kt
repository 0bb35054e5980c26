/*
 * Lists Trad entries in a RecyclerView, each row showing the entry's account type and account.
 * Rows are inflated once per holder and refilled by TransferViewHolder.bind. New lists arrive
 * through ListAdapter.submitList, which diffs them with the comparator from AdapterHelper.
 */
package com.belberix.shield.police.adapter.tipoff

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.belberix.shield.police.adapter.AdapterHelper
import com.belberix.shield.police.data.remote.entity.tipoff.Trad
import com.belberix.shield.police.databinding.ItemScamTransAccountBinding
import com.belberix.shield.police.utils.view.replaceEmpty

class ScamTransAccountAdapter : ListAdapter<Trad, ScamTransAccountAdapter.TransferViewHolder>(
    AdapterHelper.createDefaultComparator()) {
    override fun onBindViewHolder(holder: TransferViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransferViewHolder {
        val viewBinding = ItemScamTransAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TransferViewHolder(viewBinding)
    }

    class TransferViewHolder(val binding: ItemScamTransAccountBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Writes both views on each call, so a recycled holder never shows a previous item's
         * account; replaceEmpty receives "--" as the fallback.
         */
        fun bind(data: Trad) {
            binding.transferType.text = replaceEmpty(data.account_type, "--")
            binding.transferAccount.text = replaceEmpty(data.account, "--")
        }
    }
}
