/*
 * Renders resident feedback entries, each with phone, scam status, loss, content text and a
 * feedback date. ListAdapter diffs submitted lists with AdapterHelper's default comparator. Each
 * holder hands the phone, status and loss fields to ForewarnHelper and sets the content and date
 * itself.
 */
package com.belberix.shield.police.adapter.forewarn

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.adapter.AdapterHelper
import com.belberix.shield.police.data.remote.entity.Feedback
import com.belberix.shield.police.databinding.ItemResidentFeedbackBinding
import com.belberix.shield.police.ui.forewarn.ForewarnHelper

class ResidentFeedbackAdapter :
    ListAdapter<Feedback, ResidentFeedbackAdapter.FeedbackViewHolder>(AdapterHelper.createDefaultComparator()) {


    override fun onBindViewHolder(holder: FeedbackViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackViewHolder {
        val binding =
            ItemResidentFeedbackBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FeedbackViewHolder(binding)
    }

    class FeedbackViewHolder(val binding: ItemResidentFeedbackBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: Feedback) {
            // Set visible on every bind, so the row shows whatever visibility it had before.
            binding.feedbackRoot.visibility = View.VISIBLE
            ForewarnHelper.setPhoneText(data, binding.feedbackPhone)
            ForewarnHelper.setStatus(data, binding.scamStatus)
            ForewarnHelper.setLostText(data, binding.feedbackLost)
            binding.feedbackContent.text = data.feedback_info
            // Show only the date part of the timestamp
            binding.feedbackDate.text = ""
            // The text is cleared just above this check, so a reused holder never keeps the
            // previous row's date.
            data.updated_at?.let {
                // The first 10 characters are taken only when present. A null or shorter timestamp
                // leaves the date text empty.
                if (it.length >= 10)
                    binding.feedbackDate.text = "反馈时间：${it.substring(0, 10)}"
            }
        }
    }
}
