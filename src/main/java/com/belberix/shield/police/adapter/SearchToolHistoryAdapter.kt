/*
 * Shows a list of search-history strings as tappable rows and reports each tap to the callback
 * given at construction, passing the tapped view and its text. The list is swapped whole through
 * submitList, which then rebinds every row.
 */
package com.belberix.shield.police.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.databinding.ItemSearchHistoryToolBinding

class SearchToolHistoryAdapter(private val callback: (View, String) -> Unit) :
    RecyclerView.Adapter<SearchToolHistoryAdapter.ToolHistoryVH>() {
    /**
     * Starts empty, so no rows show until submitList is called.
     */
    private var data: MutableList<String> = mutableListOf()

    class ToolHistoryVH(
        private val binding: ItemSearchHistoryToolBinding,
        private val callback: (View, String) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            binding.textview.text = item
            // The listener is set again on every bind, so a recycled row always reports the string
            // it currently shows.
            binding.root.setOnClickListener {
                callback.invoke(it, item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolHistoryVH {
        return ToolHistoryVH(
            ItemSearchHistoryToolBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), callback
        )
    }


    override fun onBindViewHolder(holder: ToolHistoryVH, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The adapter keeps the given list object itself, so any later change to that list only shows
     * after another notify.
     */
    fun submitList(data: ArrayList<String>) {
        this.data = data
        notifyDataSetChanged()
    }
}
