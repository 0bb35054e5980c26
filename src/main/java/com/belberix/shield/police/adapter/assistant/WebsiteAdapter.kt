/*
 * Lists network address strings in the suspect-phone item layout. Each row's content is the string
 * and its title is a numbered label. The comparator makes DiffUtil treat every item as changed, so
 * each submitted list rebinds all rows and renumbers the titles.
 */
package com.belberix.shield.police.adapter.assistant

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.databinding.ItemSuspectPhoneBinding

class WebsiteAdapter : ListAdapter<String, WebsiteAdapter.MViewHolder>(COMPARATOR) {
    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<String>() {
            // Returning false from both checks means no old row is ever matched to a new one.
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return false
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return false
            }
        }
    }

    override fun onBindViewHolder(holder: MViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MViewHolder {
        return MViewHolder(ItemSuspectPhoneBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class MViewHolder(val binding: ItemSuspectPhoneBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: String, position: Int) {
            binding.run {
                phone.setContent(item)
                // position + 1 turns the zero-based position into the label number, so row 0 is
                // titled "网络地址1：".
                phone.setTitle("网络地址${position + 1}：")
            }
        }
    }
}
