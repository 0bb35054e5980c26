/*
 * Lists warnings for a sufferer, one row per Warning showing its time, warning type, fraud means
 * and a colored priority label. The adapter passes each item and the constructor callback to the
 * view holder. The holder's detail button invokes that callback with the row's Warning, so the
 * owner decides what to open. The text and color of the priority label come from the warn_level
 * string through a fixed mapping.
 */
package com.belberix.shield.police.adapter.forewarn

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.R
import com.belberix.shield.police.data.remote.entity.DissuasionInfo
import com.belberix.shield.police.data.remote.entity.Warning
import com.belberix.shield.police.databinding.ItemSuffererForewarnBinding

class SuffererForewarnAdapter(
    val callback: (Warning) -> Unit
) : ListAdapter<Warning, SuffererForewarnAdapter.MViewHolder>(FOREWARN_COMPARATOR) {


    companion object {
        /**
         * Both callbacks return false, so every submitted list is treated as fully changed and all
         * visible rows are rebound.
         */
        private val FOREWARN_COMPARATOR = object : DiffUtil.ItemCallback<Warning>() {

            override fun areItemsTheSame(
                oldItem: Warning,
                newItem: Warning
            ): Boolean {
                return false
            }

            override fun areContentsTheSame(
                oldItem: Warning,
                newItem: Warning
            ): Boolean {
                return false
            }

        }
    }

    override fun onBindViewHolder(holder: MViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            holder.bind(item, position, callback)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MViewHolder {
        val itemBinding = ItemSuffererForewarnBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MViewHolder(itemBinding)
    }

    class MViewHolder(private val binding: ItemSuffererForewarnBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {

        fun bind(warning: Warning, position: Int, callback: (Warning) -> Unit) {
            binding.forewarnDate.text = warning.warning_time
            binding.forewarnModel.text = warning.warn_type
            binding.defraudMethod.text = warning.fraud_means
            setForewarnLevel(warning.warn_level)
            // A new listener is set on each bind, so a recycled holder reports the Warning it
            // currently shows.
            binding.rescueDetail.setOnClickListener {
                callback.invoke(warning)
            }
        }

        private fun setForewarnLevel(forewarnPriority: String) {
            // The three matched level strings select the high, middle and low priority styles; any
            // other value, such as an empty or unknown level, gets the low style.
            when (forewarnPriority) {
                "高" -> {
                    setTextAndColor(R.color.color_stop, R.string.forewarn_priority_high)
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
         * The color is resolved through ContextCompat for the row's context and the text is read
         * from the same resources, so the label and its color always change together.
         */
        private fun setTextAndColor(colorId: Int, strId: Int){
            binding.priorityLevel.setTextColor(ContextCompat.getColor(itemView.context, colorId))
            binding.priorityLevel.text = itemView.resources.getText(strId)
        }

        private fun countRescueView(data: Warning) {
        }

        private fun createRescueView(dissuasionInfoList: List<DissuasionInfo>) {
        }

    }
}
