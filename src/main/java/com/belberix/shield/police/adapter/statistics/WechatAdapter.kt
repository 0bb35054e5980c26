package com.belberix.shield.police.adapter.statistics

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.adapter.AdapterHelper
import com.belberix.shield.police.data.remote.entity.statistics.WechatAccountData
import com.belberix.shield.police.databinding.ItemTextviewBinding

/**
 * Invoked with the tapped row's item; the adapter only forwards it to each holder and keeps no
 * selection state of its own.
 */
class WechatAdapter(val callback: ((WechatAccountData) -> Unit)) :
    ListAdapter<WechatAccountData, WechatAdapter.WechatViewHolder>(AdapterHelper.createDefaultComparator()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WechatViewHolder {
        return WechatViewHolder(
            ItemTextviewBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: WechatViewHolder, position: Int) {
        holder.bind(getItem(position), callback)
    }

    class WechatViewHolder(private val binding: ItemTextviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: WechatAccountData, callback: (WechatAccountData) -> Unit) {
            binding.textview.text = data.name
            // The listener is set again on every bind, so a recycled row reports the item it
            // currently shows rather than one it showed before.
            binding.root.setOnClickListener { callback.invoke(data) }
        }
    }
}
