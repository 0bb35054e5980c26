/*
 * Shows a ranked list of RankItem rows, each with a name, a follower count passed through
 * formatDecimal, and a rank slot. The ListAdapter takes its diffing from
 * AdapterHelper.createDefaultComparator; onCreateViewHolder inflates one binding per holder, and
 * onBindViewHolder hands the item at that position to MViewHolder.bind, which chooses between a
 * medal image and the rank number.
 */
package com.belberix.shield.police.adapter.account

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.belberix.shield.police.R
import com.belberix.shield.police.adapter.AdapterHelper
import com.belberix.shield.police.data.remote.entity.account.RankItem
import com.belberix.shield.police.databinding.ItemPropagrandaBillboardBinding
import com.belberix.shield.police.utils.formatDecimal
import com.belberix.shield.police.utils.gone
import com.belberix.shield.police.utils.visible

class PropagandaBillboardAdapter : ListAdapter<RankItem, PropagandaBillboardAdapter.MViewHolder>(
    AdapterHelper.createDefaultComparator()
) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MViewHolder {
        val binding = ItemPropagrandaBillboardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class MViewHolder(private val binding: ItemPropagrandaBillboardBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {

        fun bind(item: RankItem) {
            binding.name.text = item.name
            binding.totalFollower.text = formatDecimal(item.num)
            // The top three ranks show a medal instead of the number
            when (item.rank) {
                1 -> setMedalIcon(R.mipmap.ic_gold_p_medal)
                2 -> setMedalIcon(R.mipmap.ic_sliver_p_medal)
                3 -> setMedalIcon(R.mipmap.ic_bronze_p_medal)
                else -> {
                    // Ranks outside 1..3, including 0 or negative values, land here; for example,
                    // rank 7 shows the text "7" and hides the medal.
                    hideMedalIcon()
                    binding.rank.text = item.rank.toString()
                }
            }
        }

        /**
         * Both views are set on every call because a recycled holder may last have shown rank text
         * or a medal; changing only one side would leave both visible or both hidden.
         */
        private fun setMedalIcon(@DrawableRes resId: Int) {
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
