/*
 * Shows paged PopularStatisticsData rows: the name label, then sub, reg and ratio in the follower,
 * register and rate views. It builds the name label the same way NACADataAdapter does. Rows take
 * no taps.
 */
package com.belberix.shield.police.adapter.statistics

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import com.belberix.shield.police.adapter.AdapterHelper
import com.belberix.shield.police.data.remote.entity.statistics.PopularStatisticsData
import com.belberix.shield.police.databinding.ItemPopularTrendBinding

class PopularTrendAdapter :
    PagingDataAdapter<PopularStatisticsData, PopularTrendAdapter.PopularTrendViewHolder>(
        AdapterHelper.createDefaultComparator()
    ) {
    override fun onBindViewHolder(holder: PopularTrendViewHolder, position: Int) {
        // getItem yields null for placeholder positions, so those rows are skipped until paging
        // loads them.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopularTrendViewHolder {
        return PopularTrendViewHolder(
            ItemPopularTrendBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    class PopularTrendViewHolder(val binding: ItemPopularTrendBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: PopularStatisticsData) {
            // The name and the suffix are parsed together as HTML in legacy mode, so any markup
            // already in name is rendered rather than shown as text.
            binding.org.text = Html.fromHtml(
                data.name + when (data.type) {
                    1, 2 -> "<font color='#0655FF'>(管理员)</font>"
                    else -> ""
                },
                Html.FROM_HTML_MODE_LEGACY
            )
            binding.follower.text = data.sub.toString()
            binding.register.text = data.reg.toString()
            // ratio is shown through plain toString, with no rounding or percent sign added here.
            binding.rate.text = data.ratio.toString()
        }
    }
}
