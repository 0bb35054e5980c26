/*
 * Renders one row per StatisticsOrgTrendData, showing its date and four counts as text. Items are
 * diffed with the shared default comparator from AdapterHelper.
 */
package com.belberix.shield.police.adapter.statistics

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.adapter.AdapterHelper
import com.belberix.shield.police.data.remote.entity.statistics.StatisticsOrgTrendData
import com.belberix.shield.police.databinding.ItemPopularBinding

class TrendPopularAdapter :
    ListAdapter<StatisticsOrgTrendData, TrendPopularAdapter.PopularViewHolder>(AdapterHelper.createDefaultComparator()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopularViewHolder {
        return PopularViewHolder(ItemPopularBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: PopularViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class PopularViewHolder(val binding: ItemPopularBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: StatisticsOrgTrendData) {
            // Each count is turned into a String with toString before it is assigned. Passing an
            // Int to TextView.setText would be read as a string resource id, not shown as a
            // number.
            binding.time.text = data.date
            binding.newFollower.text = data.sub.toString()
            binding.newRegister.text = data.reg.toString()
            binding.family.text = data.fam.toString()
            binding.protect.text = data.pro.toString()
        }
    }
}
