/*
 * Renders TableData rows as a four-column statistics table in the ItemOrgStatisticsBinding layout,
 * one row per key. Each number is shown through toString with no formatting added.
 */
package com.belberix.shield.police.adapter.statistics

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.belberix.shield.police.adapter.AdapterHelper
import com.belberix.shield.police.data.remote.entity.statistics.TableData
import com.belberix.shield.police.databinding.ItemOrgStatisticsBinding

/**
 * Holds no click handling or state of its own. Callers replace the whole table by submitting a new
 * list, which ListAdapter diffs with the shared default comparator.
 */
class OrgStatisticsAdapter :
    ListAdapter<TableData, OrgStatisticsAdapter.OrgStatisticsViewHolder>(AdapterHelper.createDefaultComparator()) {
    override fun onBindViewHolder(holder: OrgStatisticsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrgStatisticsViewHolder {
        return OrgStatisticsViewHolder(
            ItemOrgStatisticsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    class OrgStatisticsViewHolder(val binding: ItemOrgStatisticsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Column order: time from key, then allTotal, MemberInfoTotal and MemberFamfliyTotal. Keep
         * this in step with the item layout headers.
         */
        fun bind(data: TableData) {
            binding.time.text = data.key
            // The view ids differ from the field names: allTotal goes to protectSum,
            // MemberInfoTotal goes to signInSum, and MemberFamfliyTotal goes to relateSum.
            binding.protectSum.text = data.allTotal.toString()
            binding.signInSum.text = data.MemberInfoTotal.toString()
            binding.relateSum.text = data.MemberFamfliyTotal.toString()
        }
    }
}
