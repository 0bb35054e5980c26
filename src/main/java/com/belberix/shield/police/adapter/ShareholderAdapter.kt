/*
 * Shows shareholders as rows, each with a name, a type, a one-letter avatar, a contributed fund
 * and an ownership ratio. Lists go in through ListAdapter.submitList, and DiffUtil uses COMPARATOR
 * to decide which rows to move, add, remove or rebind.
 */
package com.belberix.shield.police.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.data.local.ShareHolder
import com.belberix.shield.police.databinding.ItemShareHolderBinding

class ShareholderAdapter :
    ListAdapter<ShareHolder, ShareholderAdapter.ShareholderVH>(COMPARATOR) {
    companion object {
        private val COMPARATOR: DiffUtil.ItemCallback<ShareHolder> =
            object : DiffUtil.ItemCallback<ShareHolder>() {
                override fun areItemsTheSame(oldItem: ShareHolder, newItem: ShareHolder): Boolean {
                    // Rows are matched by id, so a shareholder keeps its row across list updates
                    // while its other fields change.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: ShareHolder,
                    newItem: ShareHolder
                ): Boolean {
                    // The whole item is compared, so a row is rebound when any shown field
                    // changes.
                    return oldItem == newItem
                }
            }
    }

    override fun onBindViewHolder(holder: ShareholderVH, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareholderVH {
        return ShareholderVH(ItemShareHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class ShareholderVH(val binding: ItemShareHolderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ShareHolder) {
            binding.memberName.text = item.name
            binding.memberTitle.text = item.shareHolderType
            // Takes the first character of the name as the avatar text, so the name must have at
            // least one character.
            binding.iconMember.text = item.name.subSequence(0, 1)
            // The amount is shown in units of 万元人民币 (ten-thousands of yuan), so a contributionFund
            // of 50 displays as "50万元人民币".
            binding.shareholderFund.setContent("${item.contributionFund}万元人民币")
            // The ratio is shown as given with a percent sign, so a ratioInvestment of 12.5
            // displays as "12.5%".
            binding.shareholderRatio.setContent("${item.ratioInvestment}%")
        }
    }


}
