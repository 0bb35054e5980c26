/*
 * Binds paged NACAItem rows to the ItemNacaBinding layout, and forwards row taps to the callback
 * given by the owner. Each row shows the name with an optional colored HTML suffix, plus the
 * download and install counts.
 */
package com.belberix.shield.police.adapter.statistics

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import com.belberix.shield.police.adapter.AdapterHelper
import com.belberix.shield.police.data.remote.entity.statistics.NACAItem
import com.belberix.shield.police.databinding.ItemNacaBinding

class NACADataAdapter(val callback: (NACAItem) -> Unit) :
    PagingDataAdapter<NACAItem, NACADataAdapter.NACAViewHolder>(AdapterHelper.createDefaultComparator()) {
    override fun onBindViewHolder(holder: NACAViewHolder, position: Int) {
        // getItem returns null for placeholder positions that paging has not loaded yet, so those
        // rows are left unbound until real data arrives.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NACAViewHolder {
        return NACAViewHolder(
            ItemNacaBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            callback,
        )
    }

    class NACAViewHolder(val binding: ItemNacaBinding, val callback: (NACAItem) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: NACAItem) {
            // The listener is replaced on every bind, so a recycled row reports the item it now
            // shows rather than an earlier one.
            binding.root.setOnClickListener { callback(data) }
            binding.title.text = Html.fromHtml(
                data.name + when (data.type) {
                    // Types 1 and 2 get the colored suffix. Any other type renders only data.name;
                    // for example, type 3 shows the bare name.
                    1, 2 -> "<font color='#0655FF'>(管理员)</font>"
                    else -> ""
                },
                Html.FROM_HTML_MODE_LEGACY
            )
            binding.download.text = data.download.toString()
            binding.register.text = data.install.toString()
        }
    }
}
