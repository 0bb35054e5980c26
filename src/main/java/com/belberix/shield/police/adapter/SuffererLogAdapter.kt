/*
 * Renders sufferer log entries as a title and contents, giving the last row a different background
 * from the others. onBindViewHolder picks lastCount for the final position and bind for the rest.
 * lastCount binds normally and then overrides the background. Rows are matched and compared by
 * unit_id only.
 */
package com.belberix.shield.police.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.R
import com.belberix.shield.police.data.remote.entity.SuffererLogData
import com.belberix.shield.police.databinding.ItemSuffererLogBinding

class SuffererLogAdapter :
    ListAdapter<SuffererLogData, SuffererLogAdapter.MViewHolder>(FOREWARN_COMPARATOR) {

    companion object {
        private val FOREWARN_COMPARATOR = object : DiffUtil.ItemCallback<SuffererLogData>() {
            override fun areItemsTheSame(oldItem: SuffererLogData, newItem: SuffererLogData): Boolean {
                return oldItem.unit_id == newItem.unit_id
            }

            override fun areContentsTheSame(oldItem: SuffererLogData, newItem: SuffererLogData): Boolean {
                // Contents count as equal whenever unit_id matches, so a changed title or contents
                // under the same unit_id is not rebound by a diff.
                return oldItem.unit_id == newItem.unit_id
            }
        }
    }

    override fun onBindViewHolder(holder: MViewHolder, position: Int) {
        val item = getItem(position)
        item?.let {
            // The last row is found from itemCount at bind time; for example, with 3 items only
            // position 2 gets bg_sufferer_last.
            if (position == itemCount - 1) {
                holder.lastCount(item)
            } else {
                holder.bind(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MViewHolder {
        val layout = ItemSuffererLogBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MViewHolder(layout)
    }

    class MViewHolder(private val binding: ItemSuffererLogBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SuffererLogData) {
            binding.logTitle.text = item.title
            binding.logContent.text = item.contents
            // The default background is set on every bind so a recycled holder that was the last
            // row drops bg_sufferer_last.
            binding.textLayout.setBackgroundResource(R.drawable.bg_sufferer_log)
        }

        fun lastCount(item: SuffererLogData) {
            bind(item)
            binding.textLayout.setBackgroundResource(R.drawable.bg_sufferer_last)
        }
    }
}
