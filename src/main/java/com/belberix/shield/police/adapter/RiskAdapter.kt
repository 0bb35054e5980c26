/*
 * Shows a paged feed of History entries and reuses RiskTopicAdapter's row binding and comparator.
 * Each row shows title, content, a formatted read count, the creation date, and opens the detail
 * screen when tapped.
 */
package com.belberix.shield.police.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.data.remote.entity.History
import com.belberix.shield.police.databinding.ItemRiskListBinding
import com.belberix.shield.police.ui.news.RiskDetailActivity
import com.belberix.shield.police.utils.DateAndTimeUtil
import com.belberix.shield.police.utils.getCountString

class RiskAdapter :
    PagingDataAdapter<History, RiskAdapter.RiskViewHolder>(RiskTopicAdapter.COMPARATOR) {
    override fun onBindViewHolder(holder: RiskViewHolder, position: Int) {
        // getItem can return null for a placeholder page slot, and nothing is bound in that case.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RiskViewHolder =
        RiskViewHolder(ItemRiskListBinding.inflate(LayoutInflater.from(parent.context), parent, false))


    class RiskViewHolder(private val binding: ItemRiskListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: History) {
            binding.apply {
                title.text = item.title
                content.text = item.content
                // getCountString formats the raw count, and the fixed Chinese suffix labels it as
                // a read count.
                reader.text = item.real_read_count.getCountString() + "阅读量"
                // create_time is multiplied by 1000, treating it as seconds and passing
                // milliseconds to the formatter.
                date.text = DateAndTimeUtil.conversionTime(item.create_time * 1000, "yyyy-MM-dd")
                binding.root.apply {
                    setOnClickListener {
                        RiskDetailActivity.start(context, item.id)
                    }
                }
            }

        }
    }


}
