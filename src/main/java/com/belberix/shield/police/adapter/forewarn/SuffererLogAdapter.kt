/*
 * Shows a sufferer's log entries as title and content rows, and draws the final row with a
 * distinct background. At bind time the adapter compares the position with itemCount, using
 * lastCount for the last row and bind for the rest. lastCount reuses bind and then overrides the
 * background.
 */
package com.belberix.shield.police.adapter.forewarn

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.R
import com.belberix.shield.police.data.remote.entity.SuffererLogData
import com.belberix.shield.police.databinding.ItemSuffererLogBinding

class SuffererLogAdapter : ListAdapter<SuffererLogData, SuffererLogAdapter.MViewHolder>(FOREWARN_COMPARATOR) {


    companion object {
        /**
         * Both checks compare only unit_id, so an entry whose unit_id is unchanged counts as the
         * same content and is not rebound.
         */
        private val FOREWARN_COMPARATOR = object : DiffUtil.ItemCallback<SuffererLogData>() {

            override fun areItemsTheSame(
                oldItem: SuffererLogData,
                newItem: SuffererLogData
            ): Boolean {
                return oldItem.unit_id == newItem.unit_id
            }

            override fun areContentsTheSame(
                oldItem: SuffererLogData,
                newItem: SuffererLogData
            ): Boolean {
                return oldItem.unit_id == newItem.unit_id
            }

        }
    }

    override fun onBindViewHolder(holder: MViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            // With three entries, positions 0 and 1 go to bind, and position 2, which equals
            // itemCount - 1, goes to lastCount.
            if (position == itemCount - 1) {
                holder.lastCount(item)
            } else {
                holder.bind(item)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MViewHolder {
        val itemBinding = ItemSuffererLogBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MViewHolder(itemBinding)
    }

    class MViewHolder(private val binding: ItemSuffererLogBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {

        fun bind(item: SuffererLogData) {
            binding.logTitle.text = item.title
            binding.logContent.text = item.contents
            // The background is reset on every bind because a recycled holder may still carry the
            // last-row background.
            binding.textLayout.setBackgroundResource(R.drawable.bg_sufferer_log)
        }

        fun lastCount(item: SuffererLogData){
            bind(item)
            binding.textLayout.setBackgroundResource(R.drawable.bg_sufferer_last)
        }
    }
}
