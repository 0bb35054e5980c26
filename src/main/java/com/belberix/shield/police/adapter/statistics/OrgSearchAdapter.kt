/*
 * Lists organisations and labels each one with its full ancestor path. The path is built by
 * looking up parentId values in a map supplied at construction. The adapter holds the map and
 * hands it to each bind, so the map must already contain every ancestor the listed rows refer to.
 * A tap passes that row's data to the callback.
 */
package com.belberix.shield.police.adapter.statistics

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.belberix.shield.police.adapter.AdapterHelper
import com.belberix.shield.police.data.remote.entity.hasParent
import com.belberix.shield.police.data.remote.entity.OrgMarkParentData
import com.belberix.shield.police.databinding.ItemOrgSearchBinding

class OrgSearchAdapter(
    private val map: Map<Int, OrgMarkParentData>,
    val callback: (OrgMarkParentData) -> Unit,
) : ListAdapter<OrgMarkParentData, OrgSearchAdapter.OrgSearchViewHolder>(
    AdapterHelper.createDefaultComparator()
) {
    override fun onBindViewHolder(holder: OrgSearchViewHolder, position: Int) {
        holder.bind(getItem(position), map, callback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrgSearchViewHolder {
        return OrgSearchViewHolder(
            ItemOrgSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    class OrgSearchViewHolder(val binding: ItemOrgSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            data: OrgMarkParentData,
            orgMap: Map<Int, OrgMarkParentData>,
            callback: (OrgMarkParentData) -> Unit
        ) {
            // Rows for which hasParent() is false show only their own name. Other rows start the
            // upward walk from their direct parent.
            binding.orgName.text =
                if (data.hasParent()) getNameFromParent(orgMap[data.parentId], orgMap, data.name)
                else data.name
            binding.root.setOnClickListener { callback(data) }
        }

        /**
         * Prefixes the current ancestor's name and a hyphen to the accumulated name, then recurses
         * upward while that ancestor has a parent. For example, item C whose parent B has parent
         * A, which has no parent, gives B-C and then A-B-C.
         */
        private fun getNameFromParent(
            data: OrgMarkParentData?,
            map: Map<Int, OrgMarkParentData>,
            name: String,
        ): String {
            val tempName = StringBuilder().append(data?.name).append('-').append(name).toString()
            return if (data != null && data.hasParent())
                getNameFromParent(map[data.parentId], map, tempName)
            else tempName
        }
    }
}
