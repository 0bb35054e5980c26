/*
 * Presents a list of OrgArchiveData names for choosing an organisation. A tap on a row hands that
 * row's data to the callback given to the adapter.
 */
package com.belberix.shield.police.adapter.statistics

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.belberix.shield.police.adapter.AdapterHelper
import com.belberix.shield.police.data.remote.entity.OrgArchiveData
import com.belberix.shield.police.databinding.ItemOrgBinding

class OrgSelectAdapter(val callback: (OrgArchiveData) -> Unit) :
    ListAdapter<OrgArchiveData, OrgSelectAdapter.OrgSelectViewHolder>(
        AdapterHelper.createDefaultComparator()
    ) {
    override fun onBindViewHolder(holder: OrgSelectViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrgSelectViewHolder {
        // The callback is passed to each holder when it is created. bind resets the click
        // listener, so a recycled holder reports its current item rather than a stale one.
        return OrgSelectViewHolder(
            ItemOrgBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            callback
        )
    }

    class OrgSelectViewHolder(
        val binding: ItemOrgBinding,
        val callback: (OrgArchiveData) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: OrgArchiveData) {
            binding.orgName.text = data.name
            binding.root.setOnClickListener { callback(data) }
        }
    }
}
