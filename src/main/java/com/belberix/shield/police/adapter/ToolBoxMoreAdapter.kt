/*
 * Lists ToolBoxMoreBean entries as title and description rows in a RecyclerView. Submitted lists
 * are diffed on title, and each bound row copies the bean's two fields into its views.
 */
package com.belberix.shield.police.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.data.local.ToolBoxMoreBean
import com.belberix.shield.police.databinding.ItemToolboxMoreBinding

class ToolBoxMoreAdapter : ListAdapter<ToolBoxMoreBean, ToolBoxMoreAdapter.MoreVH>(COMPARATOR) {
    override fun onBindViewHolder(holder: MoreVH, position: Int) {
        // The null-safe call skips binding when getItem returns null, so the row keeps whatever
        // text it last showed.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreVH {
        return MoreVH(ItemToolboxMoreBinding.inflate(LayoutInflater.from(parent.context), parent,
                false))
    }

    class MoreVH(private val binding: ItemToolboxMoreBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(bean: ToolBoxMoreBean) {
            // Both views are set on every bind, so a recycled row never keeps the previous bean's
            // text.
            binding.title.setText(bean.title)
            binding.desc.setText(bean.desc)
        }
    }

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<ToolBoxMoreBean>() {
            override fun areItemsTheSame(oldItem: ToolBoxMoreBean, newItem: ToolBoxMoreBean): Boolean {
                // Title is the identity key, so two beans with the same title count as one row for
                // DiffUtil.
                return oldItem.title == newItem.title
            }

            override fun areContentsTheSame(oldItem: ToolBoxMoreBean, newItem: ToolBoxMoreBean): Boolean {
                return oldItem.title == newItem.title
            }
        }
    }
}
