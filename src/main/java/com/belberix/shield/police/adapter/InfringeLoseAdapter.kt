/*
 * Shows a list of AbnormalEnterprise records as rows with date, reason and manager text, fed
 * through ListAdapter's submitList. Rows are created and bound by the nested holder, and the
 * comparator decides how list changes are diffed.
 */
package com.belberix.shield.police.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.data.local.AbnormalEnterprise
import com.belberix.shield.police.databinding.ItemInfringeLoseBinding

class InfringeLoseAdapter : ListAdapter<AbnormalEnterprise, InfringeLoseAdapter.AbnormalVH>(
    COMPARATOR
) {


    override fun onBindViewHolder(holder: AbnormalVH, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbnormalVH {
        // Inflated with no parent, so the row's root gets no layout params from the RecyclerView
        // at inflation time.
        return AbnormalVH(
            ItemInfringeLoseBinding.inflate(
                LayoutInflater.from(parent.context)
            )
        )
    }

    class AbnormalVH(
        val binding: ItemInfringeLoseBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AbnormalEnterprise) {
            binding.infringeDateContent.text = item.date
            binding.infringeReasonContent.text = item.reason
            binding.infringeManagerContent.text = item.manager
        }
    }

    companion object {
        /**
         * Both checks always return false, so DiffUtil treats every entry as new. Each submitted
         * list removes all old rows and inserts all new ones, with no in-place updates or move
         * animations.
         */
        private val COMPARATOR = object : DiffUtil.ItemCallback<AbnormalEnterprise>() {
            override fun areItemsTheSame(
                oldItem: AbnormalEnterprise, newItem: AbnormalEnterprise
            ) = false

            override fun areContentsTheSame(
                oldItem: AbnormalEnterprise, newItem: AbnormalEnterprise
            ) = false
        }
    }
}
