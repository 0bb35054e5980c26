/*
 * Lists related companies and rebuilds each row by hand. bind clears the row's container and
 * inflates one ItemPublicInfoBinding per pubList entry, so a company with three records gets three
 * child views and one with none shows only its name. The outer list is diffed with the shared
 * equals comparator.
 */
package com.belberix.shield.police.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.data.local.AssociationCo
import com.belberix.shield.police.databinding.ItemAssociationCorporationBinding
import com.belberix.shield.police.databinding.ItemPublicInfoBinding

/**
 * 关联企业列表：每行是企业名称，下面逐条列出该企业的失信被执行记录（没有记录时只显示名称）。
 */
class AssociationAdapter : ListAdapter<AssociationCo, AssociationAdapter.AssociationVH>(
    AdapterHelper.createDefaultComparator()
) {

    override fun onBindViewHolder(holder: AssociationVH, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssociationVH {
        return AssociationVH(
            ItemAssociationCorporationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    class AssociationVH(val binding: ItemAssociationCorporationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AssociationCo) {
            binding.corporationName.text = item.corporationName
            // 复用的行先清掉上一家企业的记录
            binding.layout.removeAllViews()
            // A single inflater per bind serves every record row.
            val inflater = LayoutInflater.from(binding.root.context)
            item.pubList.forEach {
                // attachToRoot is false and addView follows, so each row is added once and still
                // gets layout params from binding.layout.
                val row = ItemPublicInfoBinding.inflate(inflater, binding.layout, false)
                row.docketDate.text = it.item.date
                row.executeDetail.text = it.item.execution_status
                row.obligation.text = it.item.execution_desc
                row.instrumentNumber.text = it.item.case_number
                binding.layout.addView(row.root)
            }
        }
    }
}
