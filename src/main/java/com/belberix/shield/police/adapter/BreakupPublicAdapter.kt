/*
 * Lists ExeItemDetail rows, showing the date, execution status, execution description and case
 * number read from each entry's nested item. A tap on a row passes the whole entry to the
 * callback. Both comparator checks return false, so DiffUtil rebinds every row on each submitted
 * list.
 */
package com.belberix.shield.police.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.data.remote.entity.ExeItemDetail
import com.belberix.shield.police.databinding.ItemPublicInfoBinding

class BreakupPublicAdapter(
    private val callback: (ExeItemDetail) -> Unit
) :
    ListAdapter<ExeItemDetail, BreakupPublicAdapter.PublicVH>(COMPARATOR) {
    companion object {
        private val COMPARATOR = object :
            DiffUtil.ItemCallback<ExeItemDetail>() {
            override fun areContentsTheSame(
                oldItem: ExeItemDetail,
                newItem: ExeItemDetail
            ): Boolean {
                return false
            }

            override fun areItemsTheSame(oldItem: ExeItemDetail, newItem: ExeItemDetail): Boolean {
                return false
            }
        }
    }

    override fun onBindViewHolder(holder: PublicVH, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PublicVH {
        // All holders share one callback instance; which entry it receives is fixed when a row is
        // bound.
        return PublicVH(ItemPublicInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false), callback)
    }

    class PublicVH(val binding: ItemPublicInfoBinding, val callback: (ExeItemDetail) ->Unit) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ExeItemDetail) {
            binding.apply {
                // Set again on every bind, so a recycled row hands over the entry it currently
                // shows.
                root.setOnClickListener {
                    callback(item)
                }
                docketDate.text = item.item.date
                executeDetail.text = item.item.execution_status
                obligation.text = item.item.execution_desc
                instrumentNumber.text = item.item.case_number
            }
        }

    }


}
