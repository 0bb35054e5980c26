/*
 * Shows a fixed list of History topics through ListAdapter. Each row shows title, content, read
 * count and date, and tapping it opens the detail screen for that entry's id. Its comparator is
 * public and is also used by the paged RiskAdapter, so changes to it affect both lists.
 */
package com.belberix.shield.police.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.data.remote.entity.History
import com.belberix.shield.police.databinding.ItemRiskTopicBinding
import com.belberix.shield.police.ui.news.RiskDetailActivity
import com.belberix.shield.police.utils.DateAndTimeUtil
import com.belberix.shield.police.utils.getCountString

class RiskTopicAdapter : ListAdapter<History, RiskTopicAdapter.RiskTopicViewHolder>(COMPARATOR) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RiskTopicViewHolder {
        return RiskTopicViewHolder(ItemRiskTopicBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RiskTopicViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        /**
         * Both checks return false, so every submitted list replaces all rows. In RiskAdapter this
         * also means items are never matched across page loads.
         */
        val COMPARATOR = object : DiffUtil.ItemCallback<History>() {

            override fun areItemsTheSame(oldItem: History, newItem: History): Boolean {
                return false
            }

            override fun areContentsTheSame(oldItem: History, newItem: History): Boolean {
                return false
            }
        }

    }

    class RiskTopicViewHolder(private val binding: ItemRiskTopicBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: History) {
            binding.apply {
                title.text = item.title
                content.text = item.content
                // The "阅读量" suffix is appended after getCountString formats real_read_count.
                reader.text = item.real_read_count.getCountString() + "阅读量"
                // Seconds are multiplied by 1000 to milliseconds before formatting as
                // year-month-day.
                date.text = DateAndTimeUtil.conversionTime(item.create_time * 1000, "yyyy-MM-dd")
                binding.root.apply {
                    setOnClickListener {
                        // The listener captures this item's id, and rebinding a recycled holder
                        // replaces it.
                        RiskDetailActivity.start(context, item.id)
                    }
                }
            }

        }
    }
}
