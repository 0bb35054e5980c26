/*
 * Shows Tool items in a RecyclerView, one WidgetToolBinding row each. Submitted lists are diffed
 * by id, and each bound row hands its Tool and the adapter's callback to the binding extension.
 */
package com.belberix.shield.police.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.data.remote.entity.Tool
import com.belberix.shield.police.databinding.WidgetToolBinding
import com.belberix.shield.police.ui.widget.binding

/**
 * The callback is held here only so that every created holder gets the same one.
 */
class ToolAdapter(val callback: (View, Tool) -> Unit) :
        ListAdapter<Tool, ToolAdapter.ToolViewHolder>(
                TOOL_COMPARATOR) {
    companion object {
        private val TOOL_COMPARATOR = object : DiffUtil.ItemCallback<Tool>() {
            override fun areItemsTheSame(oldItem: Tool, newItem: Tool): Boolean {
                // Rows are matched by id, so a resubmitted list that keeps the ids keeps those
                // rows instead of removing and inserting them.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Tool, newItem: Tool): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = WidgetToolBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
        return ToolViewHolder(binding, callback)
    }

    override fun onBindViewHolder(holder: ToolViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ToolViewHolder(val binding: WidgetToolBinding, val callback: (View, Tool) -> Unit) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Tool) {
            binding.binding(item, callback)
        }
    }


}
