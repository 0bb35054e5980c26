/*
 * Lists warnings for a sufferer, each row showing date, type, time, fraud method and a
 * colour-coded priority label. When a warning carries dissuasion records, the first is shown
 * inline. An expand control appears only when more than one record exists, and on click it appends
 * the rest as RescueLogDetailItem views. The rescuing officer's name is shown only on the first
 * row, and only when dissuasion_status is 2. The comparator reports no items or contents as equal,
 * so DiffUtil treats each submitted list as all new rows.
 */
package com.belberix.shield.police.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.R
import com.belberix.shield.police.data.remote.entity.DissuasionInfo
import com.belberix.shield.police.data.remote.entity.Warning
import com.belberix.shield.police.databinding.ItemSuffererForewarnBinding
import com.belberix.shield.police.ui.widget.RescueLogDetailItem
import com.belberix.shield.police.utils.gone
import com.belberix.shield.police.utils.visible

class SuffererForewarnAdapter :
    ListAdapter<Warning, SuffererForewarnAdapter.MViewHolder>(FOREWARN_COMPARATOR) {

    companion object {
        private val FOREWARN_COMPARATOR = object : DiffUtil.ItemCallback<Warning>() {
            override fun areItemsTheSame(oldItem: Warning, newItem: Warning): Boolean {
                return false
            }

            override fun areContentsTheSame(oldItem: Warning, newItem: Warning): Boolean {
                return false
            }
        }
    }

    override fun onBindViewHolder(holder: MViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MViewHolder {
        val layout = ItemSuffererForewarnBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MViewHolder(layout)
    }

    class MViewHolder(private val binding: ItemSuffererForewarnBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The position is the adapter position at bind time and is used only to limit the officer
         * label to the first row.
         */
        fun bind(warning: Warning, position: Int) {
            binding.apply {
                forewarnDate.text = warning.warning_date
                forewarnModel.text = warning.warn_type
                forewarnTime.text = warning.warning_time
                defraudMethod.text = warning.fraud_means
                setForewarnLevel(warning.warn_level)
                // The container is cleared first because it is filled on expand and the holder is
                // recycled, so a reused row would otherwise keep another warning's extra records.
                rescueContainer.removeAllViews()
                // The non-empty check makes index 0 below always valid.
                if (warning.dissuasion_info.isNotEmpty()) {
                    rescueLogDetail.setEntity(warning.dissuasion_info[0])
                    layoutRescueDetail.visible()
                    // This sets or hides the expand control for this warning, and each bind
                    // replaces its click listener.
                    countRescueView(warning)
                } else {
                    layoutRescueDetail.gone()
                }
                // For example, status 2 at position 1 hides the label, while status 2 at position
                // 0 shows it with dissuasion_user as its text.
                rescuePolice.isVisible =
                    warning.dissuasion_status == 2 && position == 0
                if (position == 0 && warning.dissuasion_status == 2) {
                    rescuePolice.text = warning.dissuasion_user
                }
            }
        }

        /**
         * The three known priority strings map to a colour and label, and any other value falls
         * back to the same colour and label as the low level.
         */
        private fun setForewarnLevel(forewarnPriority: String) {
            when (forewarnPriority) {
                "高" -> {
                    setTextAndColor(
                        R.color.color_stop,
                        R.string.forewarn_priority_high
                    )
                }

                "中" -> {
                    setTextAndColor(R.color.color_billboard_item_follower, R.string.forewarn_priority_middle)
                }

                "低" -> {
                    setTextAndColor(R.color.color_low_level, R.string.forewarn_priority_low)
                }

                else -> {
                    setTextAndColor(R.color.color_low_level, R.string.forewarn_priority_low)
                }
            }
        }

        /**
         * 计算救助记录数
         * 大于一个就显示展开按钮
         */
        private fun countRescueView(warning: Warning) {
            if (warning.dissuasion_info.size > 1) {
                binding.layoutExpand.visible()
                binding.layoutExpand.setOnClickListener {
                    // The whole list is passed, and createRescueView skips index 0 because that
                    // record is already shown in rescueLogDetail.
                    createRescueView(warning.dissuasion_info)
                }
            } else {
                binding.layoutExpand.gone()
            }
        }

        /**
         * 生成剩余的rescue view
         */
        private fun createRescueView(dissuasionInfoList: List<DissuasionInfo>) {
            // For example, three records add two views, for indices 1 and 2, in list order.
            for (index in dissuasionInfoList.indices) {
                if (index != 0) {
                    binding.rescueContainer.addView(RescueLogDetailItem(binding.root.context).apply {
                        setEntity(dissuasionInfoList[index])
                    })
                }
            }
            // Hiding the control after adding stops a second click from appending the same records
            // again, until the next bind shows it once more.
            binding.layoutExpand.gone()
        }

        /**
         * Both arguments are resource ids: a colour resolved against the item's context, and a
         * string read from its resources.
         */
        private fun setTextAndColor(color: Int, str: Int) {
            binding.priorityLevel.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    color
                )
            )
            binding.priorityLevel.text = itemView.resources.getText(str)
        }
    }
}
