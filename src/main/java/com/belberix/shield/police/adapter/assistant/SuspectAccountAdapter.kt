/*
 * Renders money-transfer records between a victim's account and a suspect's account, one row per
 * record, and opens the transfer voucher photos in PhotoBrowserActivity on tap. ListAdapter holds
 * the submitted list, onBindViewHolder hands each record to its holder, and bind fills every
 * labelled field, turning null strings into empty text.
 */
package com.belberix.shield.police.adapter.assistant

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.belberix.shield.police.data.local.MediaInfo
import com.belberix.shield.police.data.local.MediaType
import com.belberix.shield.police.data.remote.entity.SuspectAccountInfo
import com.belberix.shield.police.databinding.ItemSuspectBinding
import com.belberix.shield.police.ui.PhotoBrowserActivity

class SuspectAccountAdapter : ListAdapter<SuspectAccountInfo, SuspectAccountAdapter.MViewHolder>(COMPARATOR) {
    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<SuspectAccountInfo>() {
            // Neither check ever matches, so each submitList is diffed as a full replacement and
            // all visible rows are bound again.
            override fun areItemsTheSame(oldItem: SuspectAccountInfo, newItem: SuspectAccountInfo): Boolean {
                return false
            }

            override fun areContentsTheSame(oldItem: SuspectAccountInfo, newItem: SuspectAccountInfo): Boolean {
                return false
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MViewHolder {
        return MViewHolder(ItemSuspectBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class MViewHolder(val binding: ItemSuspectBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: SuspectAccountInfo) {
            binding.method.setContent(item.transfer_method ?: "")
            binding.time.setContent(item.transfer_time ?: "")
            binding.victimAccountType.setContent(item.victim_account_type ?: "")
            binding.victimAccount.setContent(item.account_number ?: "")
            binding.suspectAccountType.setContent(item.suspect_account_type ?: "")
            binding.suspectAccountName.setContent(item.suspect_name ?: "")
            binding.suspectAccount.setContent(item.suspect_account_number ?: "")
            binding.transTotal.setContent(item.transfer_amount ?: "")
            // When the voucher list is non-null, this line shows its size with the 张 counter, so
            // three vouchers give "3张". When the list is null it shows "暂无". The check control is
            // shown or hidden on the same null test.
            binding.transEvidence.setContent(
                if (item.transfer_amount_voucher != null) "${item.transfer_amount_voucher!!.size}张" else "暂无"
            )
            binding.transEvidence.onCheckVisible(item.transfer_amount_voucher != null)
            binding.transEvidence.onCheckClick {
                // The photo list is built at tap time from the bound record, with each voucher
                // string wrapped as a MediaInfo of type PHOTO. A null or empty voucher list gives
                // an empty list, which is passed to the browser along with 0.
                val evidence = mutableListOf<MediaInfo>()
                if (!item.transfer_amount_voucher.isNullOrEmpty()) {
                    item.transfer_amount_voucher!!.forEach {
                        evidence.add(MediaInfo(it, MediaType.PHOTO))
                    }
                }
                PhotoBrowserActivity.startActivity(
                    binding.root.context,
                    0,
                    ArrayList(evidence)
                )
            }
        }
    }
}
