/*
 * Shows feedback category titles with one row styled as selected. Tapping a row only reports its
 * position to the constructor callback. The highlight moves when submitSelectedPosition stores a
 * new index and resubmits currentList, which makes every row rebind against that index.
 */
package com.belberix.shield.police.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.R
import com.belberix.shield.police.databinding.ItemFeedbackTitleBinding

class FeedbackTitleAdapter(private val callback: (Int) -> Unit) : ListAdapter<String, FeedbackTitleAdapter.FeedbackVH>(COMPARATOR) {

    class FeedbackVH(
        val binding: ItemFeedbackTitleBinding,
        val callback: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

            fun bind(item: String, position: Int, selectedPosition: Int) {
                binding.textview.text = item

                // Both branches set the background, text color and indicator, so a recycled view
                // never keeps the style of the row it showed before.
                if (position == selectedPosition) {
                    //select 样式 选中样式
                    binding.layoutBg.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.color_text_light))
                    binding.textview.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_confirm_bg))
                    binding.indicatorView.visibility = View.VISIBLE
                } else {
                    //default 默认样式
                    binding.layoutBg.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.color_bg_window))
                    binding.textview.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_account_hint))
                    binding.indicatorView.visibility = View.GONE
                }

                // The position is captured at bind time; it stays correct because every submit
                // rebinds all rows.
                binding.root.setOnClickListener {
                    callback.invoke(position)
                }
            }
        }

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<String>() {
            // Returning false for every pair means even resubmitting the same titles makes the
            // diff replace each row, and that is how a change of selectedPosition reaches rows
            // already on screen.
            override fun areItemsTheSame(oldItem: String, newItem: String) = false
            override fun areContentsTheSame(oldItem: String, newItem: String) = false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FeedbackVH(
        ItemFeedbackTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false), callback
    )

    /**
     * Starts at 0, so the first title is highlighted at first. An index outside the list matches
     * no row, and then nothing is highlighted.
     */
    private var selectedPosition = 0

    override fun onBindViewHolder(holder: FeedbackVH, position: Int) {
        val item = getItem(position)
        holder.bind(item, position, selectedPosition)
    }

    fun submitSelectedPosition(position: Int) {
        selectedPosition = position
        // The titles do not change; resubmitting them only triggers the rebind that applies the
        // new selectedPosition.
        submitList(currentList)
    }
}
