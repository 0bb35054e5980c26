/*
 * Shows feedback question-and-answer pairs, numbering each question by its row position.
 */
package com.belberix.shield.police.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.data.local.FeedbackQA
import com.belberix.shield.police.databinding.ItemFeedbackQaBinding

class FeedbackQAAdapter : ListAdapter<FeedbackQA, FeedbackQAAdapter.FeedbackVH>(COMPARATOR) {

    class FeedbackVH(private val binding: ItemFeedbackQaBinding) :
        RecyclerView.ViewHolder(binding.root) {

            fun bind(item: FeedbackQA, position: Int) {
                // Positions count from zero, so row 0 is shown as 问题1.
                binding.question.text = "问题${position+1}:${item.question}"
                binding.answer.text = "回答:${item.answers}"
            }
        }

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<FeedbackQA>() {
            // Both checks return false, so DiffUtil treats every new item as a replacement. Each
            // submitList therefore rebinds all rows, which keeps the position-based numbers in
            // step after items are inserted or removed.
            override fun areItemsTheSame(oldItem: FeedbackQA, newItem: FeedbackQA) = false
            override fun areContentsTheSame(oldItem: FeedbackQA, newItem: FeedbackQA) = false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FeedbackVH(
        ItemFeedbackQaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: FeedbackVH, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }
}
