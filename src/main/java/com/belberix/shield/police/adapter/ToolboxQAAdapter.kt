/*
 * Shows QABean entries as question and answer rows in a RecyclerView, and diffs submitted lists by
 * question text alone.
 */
package com.belberix.shield.police.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.data.local.QABean
import com.belberix.shield.police.databinding.ItemToolboxQaBinding

class ToolboxQAAdapter : ListAdapter<QABean, ToolboxQAAdapter.QAVH>(COMPARATOR) {
    override fun onBindViewHolder(holder: QAVH, position: Int) {
        // Each bind overwrites both text views, so a recycled row shows only the current pair.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QAVH {
        // The row is inflated with attachToRoot false because RecyclerView attaches it during
        // layout.
        return QAVH(ItemToolboxQaBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class QAVH(private val binding: ItemToolboxQaBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(item: QABean) {
            binding.question.setText(item.question)
            binding.answer.setText(item.answer)
        }
    }

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<QABean>() {
            override fun areItemsTheSame(oldItem: QABean, newItem: QABean): Boolean {
                // The question text is the identity key, so two entries with equal questions are
                // treated as the same row whatever their answers.
                return oldItem.question == newItem.question
            }

            override fun areContentsTheSame(oldItem: QABean, newItem: QABean): Boolean {
                return oldItem.question == newItem.question
            }
        }
    }
}
