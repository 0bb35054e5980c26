/*
 * Shows paged ForewarnData items in a RecyclerView, inflating one ItemForewarnBinding row per
 * holder and handing each holder the constructor callback to call when its row is tapped.
 */
package com.belberix.shield.police.adapter.forewarn

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.belberix.shield.police.data.remote.entity.ForewarnData
import com.belberix.shield.police.databinding.ItemForewarnBinding

class ForewarnAdapter(private val callback: (ForewarnData) -> Unit) :
    PagingDataAdapter<ForewarnData, ForewarnViewHolder>(FOREWARN_COMPARATOR) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ForewarnViewHolder {
        val binding =
            ItemForewarnBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ForewarnViewHolder(binding, callback)
    }

    override fun onBindViewHolder(holder: ForewarnViewHolder, position: Int) {
        val item = getItem(position)
        // getItem returns null for a placeholder that has not loaded yet; such a row is not bound
        // and keeps whatever its views last held.
        if (item != null) holder.bind(item)
    }

    companion object {
        private val FOREWARN_COMPARATOR = object: DiffUtil.ItemCallback<ForewarnData>() {
            // Identity is the id alone, so an item whose other fields change keeps its row and is
            // only rebound.
            override fun areItemsTheSame(
                oldItem: ForewarnData,
                newItem: ForewarnData
            ) = oldItem.id == newItem.id
            // Contents are compared with ForewarnData's equals, so a row is rebound only when that
            // reports a difference.
            override fun areContentsTheSame(
                oldItem: ForewarnData,
                newItem: ForewarnData
            ) = oldItem == newItem
        }
    }
}
