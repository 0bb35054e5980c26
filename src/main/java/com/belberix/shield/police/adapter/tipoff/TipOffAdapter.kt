/*
 * Shows paged tip-off records from PagingData. Each row shows the reporter's avatar, name and
 * phone, the fraud amount and type, and the creation time. The click callback given to the adapter
 * is passed into every holder, and tapping a row calls it with that row's TipOffData.
 */
package com.belberix.shield.police.adapter.tipoff

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import com.belberix.shield.police.adapter.AdapterHelper
import com.belberix.shield.police.data.remote.entity.tipoff.TipOffData
import com.belberix.shield.police.databinding.ItemTipOffBinding
import com.belberix.shield.police.utils.GlideHelper

class TipOffAdapter(val callback: (item: TipOffData) -> Unit) :
    PagingDataAdapter<TipOffData, TipOffAdapter.TipOffViewHolder>(AdapterHelper.createDefaultComparator()) {
    override fun onBindViewHolder(holder: TipOffViewHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet; such rows are not bound
        // and keep whatever the reused view showed before.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TipOffViewHolder {
        val viewBinding = ItemTipOffBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TipOffViewHolder(viewBinding, callback)
    }

    class TipOffViewHolder(
        val binding: ItemTipOffBinding,
        val callback: (TipOffData) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: TipOffData) {
            // The avatar is loaded with the row's own context, taken from its root view.
            GlideHelper.loadImage(binding.root.context, data.reporter_img, binding.avatar)
            binding.name.text = data.reporter_name
            binding.tipoffLostSum.text = data.fraud_amt.toString()
            binding.tipoffType.text = data.fraud_type
            binding.tipoffPhone.text = data.reporter_phone
            binding.tipoffDate.text = data.create_at
            // The listener is set again on every bind, so it captures this item's data and not the
            // item the recycled holder showed before.
            binding.root.setOnClickListener {
                callback(data)
            }
        }
    }
}
