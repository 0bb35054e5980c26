/*
 * Lists RecycleLogData entries in a non-paged ListAdapter that uses AdapterHelper's default
 * comparator for diffing. Each row shows a labelled recovery time and a remark.
 */
package com.belberix.shield.police.adapter.forewarn

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.adapter.AdapterHelper
import com.belberix.shield.police.data.remote.entity.RecycleLogData
import com.belberix.shield.police.databinding.ItemForewarnRecycleLogBinding

class RecycleLogAdapter : ListAdapter<RecycleLogData,RecycleLogAdapter.MViewHolder>(AdapterHelper.createDefaultComparator()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MViewHolder {
        val binding =
            ItemForewarnRecycleLogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MViewHolder, position: Int) {
        val item = getItem(position)
        // Items come from the submitted list, not paging placeholders, so they are bound with no
        // null check.
        holder.bind(item)
    }

    class MViewHolder(val binding: ItemForewarnRecycleLogBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: RecycleLogData) {
            // The label prefix is a literal joined in code rather than a string resource.
            binding.recycleTime.text = "预警释放时间:${data.recovery_at}"
            binding.recycleDesc.text = data.remark
        }
    }
}
