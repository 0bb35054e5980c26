/*
 * Shows a ranked list of RankItem rows, one MViewHolder per row inflated from
 * ItemBillboardBinding. Each row shows the name and a formatted count taken from nums. Ranks 1 to
 * 3 get a medal image in place of the rank number, and any other rank shows the number as text.
 * Both comparator checks return false, so on each submitted list DiffUtil treats every row as
 * removed and inserted again, and all rows are rebound.
 */
package com.belberix.shield.police.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.R
import com.belberix.shield.police.data.remote.entity.RankItem
import com.belberix.shield.police.databinding.ItemBillboardBinding
import com.belberix.shield.police.utils.formatDecimal
import com.belberix.shield.police.utils.gone
import com.belberix.shield.police.utils.visible

class BillboardAdapter :
    ListAdapter<RankItem, RecyclerView.ViewHolder>(BILLBOARD_COMPARATOR) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        MViewHolder(
            ItemBillboardBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem reads from the list last passed to submitList. The cast on the next line holds
        // because onCreateViewHolder only ever creates MViewHolder.
        val item = getItem(position)
        (holder as MViewHolder).bind(item)
    }

    companion object {
        private val BILLBOARD_COMPARATOR = object :
            DiffUtil.ItemCallback<RankItem>() {
            override fun areContentsTheSame(oldItem: RankItem, newItem: RankItem): Boolean {
                return false
            }

            override fun areItemsTheSame(oldItem: RankItem, newItem: RankItem): Boolean {
                return false
            }

        }
    }

    class MViewHolder(val binding: ItemBillboardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RankItem) {
            binding.apply {
                name.text = item.name
                // nums is converted to an Int before formatDecimal formats it for display.
                totalFollower.text = formatDecimal(item.nums.toInt())

                // Every branch sets the visibility of both rank and medalIcon, so a recycled row
                // never keeps the previous item's look. For ranks 1 to 3 the old rank text is left
                // as it was but hidden. For example, ranging 2 hides rank and shows the silver
                // medal, while ranging 7 hides the medal and shows "7".
                when (item.ranging) {
                    1 -> setMedalIcon(R.mipmap.ic_gold_medal)
                    2 -> setMedalIcon(R.mipmap.ic_silver_medal)
                    3 -> setMedalIcon(R.mipmap.ic_bronze_medal)
                    else -> {
                        hideMedalIcon()
                        rank.text = item.ranging.toString()
                    }
                }
            }
        }

        private fun setMedalIcon(resId: Int) {
            binding.rank.gone()
            binding.medalIcon.visible()
            binding.medalIcon.setImageResource(resId)
        }

        private fun hideMedalIcon() {
            binding.rank.visible()
            binding.medalIcon.gone()
        }
    }
}
