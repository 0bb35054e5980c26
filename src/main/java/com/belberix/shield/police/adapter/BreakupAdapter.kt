/*
 * Lists BreakupBean rows, each showing a corporation name, founding data and legal representative,
 * and passes the corporation name to the callback when a row is tapped. The ToolBoxSearch given to
 * the adapter is handed on to each BreakupVH when it is created. Both comparator checks return
 * false, so every submitted list rebinds all rows.
 */
package com.belberix.shield.police.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.data.local.BreakupBean
import com.belberix.shield.police.data.local.ToolBoxSearch
import com.belberix.shield.police.databinding.ItemBreakupBinding

class BreakupAdapter(
    private val search: ToolBoxSearch,
    private val callback: (String) -> Unit
) :
    ListAdapter<BreakupBean, BreakupAdapter.BreakupVH>(COMPARATOR) {
    companion object {
        private val COMPARATOR = object :
            DiffUtil.ItemCallback<BreakupBean>() {
            override fun areContentsTheSame(
                oldItem: BreakupBean,
                newItem: BreakupBean
            ): Boolean {
                return false
            }

            override fun areItemsTheSame(oldItem: BreakupBean, newItem: BreakupBean): Boolean {
                return false
            }
        }
    }

    override fun onBindViewHolder(holder: BreakupVH, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BreakupVH {
        // Every holder gets the same callback and search instance that the adapter was built with.
        return BreakupVH(search, ItemBreakupBinding.inflate(LayoutInflater.from(parent.context), parent, false), callback)
    }

    class BreakupVH(val search: ToolBoxSearch, val binding: ItemBreakupBinding, val callback: (String) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BreakupBean) {
            binding.apply {
                corporationName.text = item.corporationName
                founded.setContent(item.founded)
                legalRepresentative.setContent(item.legalRepresentative)
                // The listener is set again on every bind, so a recycled row reports the name of
                // the item it now shows, not the one it showed before.
                root.setOnClickListener {
                    callback.invoke(item.corporationName)
                }
            }
        }

    }


}
