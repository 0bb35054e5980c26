/*
 * Shows a plain (non-paged) list of AbnormalEnterprise rows. A list given to submitList is diffed
 * with the shared equals comparator, each row inflates one ItemAbnormalBinding, and its holder
 * copies three strings into three text views.
 */
package com.belberix.shield.police.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.data.local.AbnormalEnterprise
import com.belberix.shield.police.databinding.ItemAbnormalBinding

/**
 * 经营异常列表：列入日期、列入原因、作出决定机关。
 */
class AbnormalAdapter : ListAdapter<AbnormalEnterprise, AbnormalAdapter.AbnormalVH>(
    AdapterHelper.createDefaultComparator()
) {

    override fun onBindViewHolder(holder: AbnormalVH, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbnormalVH {
        return AbnormalVH(
            ItemAbnormalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Keeps the binding so bind can overwrite all three texts on a recycled row, which means no
     * text from an earlier item survives reuse.
     */
    class AbnormalVH(val binding: ItemAbnormalBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AbnormalEnterprise) {
            binding.abnormalDateContent.text = item.date
            binding.abnormalReasonContent.text = item.reason
            binding.abnormalManageContent.text = item.manager
        }
    }
}
