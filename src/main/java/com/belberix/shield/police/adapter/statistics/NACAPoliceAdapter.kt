/*
 * Shows a plain list of NACAPoliceData in the same row layout that NACADataAdapter uses. It puts
 * the date where that adapter shows a name and fills the download and install columns. Rows have
 * no click handling.
 */
package com.belberix.shield.police.adapter.statistics

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.belberix.shield.police.adapter.AdapterHelper
import com.belberix.shield.police.data.remote.entity.statistics.NACAPoliceData
import com.belberix.shield.police.databinding.ItemNacaBinding

class NACAPoliceAdapter : ListAdapter<NACAPoliceData, NACAPoliceAdapter.NACAPoliceViewHolder>(
    AdapterHelper.createDefaultComparator()
) {
    override fun onBindViewHolder(holder: NACAPoliceViewHolder, position: Int) {
        // Callers submit whole lists through ListAdapter, which diffs them with the shared default
        // comparator before rows are rebound here.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NACAPoliceViewHolder {
        return NACAPoliceViewHolder(
            ItemNacaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    class NACAPoliceViewHolder(val binding: ItemNacaBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: NACAPoliceData) {
            binding.title.text = data.date
            binding.download.text = data.download.toString()
            binding.register.text = data.install.toString()
        }
    }
}
