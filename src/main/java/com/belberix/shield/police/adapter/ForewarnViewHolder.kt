/*
 * Shows one warning record as a list row: bind writes the record's text fields, styles the status
 * and priority labels, and installs a tap listener that hands the same record to the callback.
 * Both labels are styled through two overloads of setTextAndColor, and the argument type decides
 * which view changes: a string resource changes the priority label and a plain string changes the
 * status label.
 */
package com.belberix.shield.police.adapter

import android.annotation.SuppressLint
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.R
import com.belberix.shield.police.data.remote.entity.ForewarnData
import com.belberix.shield.police.databinding.ItemForewarnBinding

class ForewarnViewHolder(
    private val binding: ItemForewarnBinding,
    private val callback: (ForewarnData) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(forewarnData: ForewarnData) {
        showForewarnData(forewarnData)

        // The listener is set again on every bind, so when the row is recycled a tap reports the
        // record bound last rather than an earlier one.
        binding.root.setOnClickListener {
            callback.invoke(forewarnData)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showForewarnData(forewarnData: ForewarnData) {
        binding.groupName.text = forewarnData.title
        binding.civilianPhone.text = forewarnData.civilianPhone
        binding.defraudModel.text = forewarnData.defraudModel
        binding.defraudMethod.text = forewarnData.defraudMethod
        binding.forewarnDate.text = forewarnData.warningDate
        setForewarnStatus(forewarnData.status)
        setForewarnLevel(forewarnData.priorityLevel)
    }

    /**
     * 预警状态：待劝阻：蓝色；劝阻中：黄色；已劝阻-已被骗：红色；已劝阻-未被骗：绿色
     */
    private fun setForewarnStatus(status: String) {
        // Matching is on the exact status text, which is also the text the label shows. A status
        // equal to none of the four texts runs no branch, so the label keeps its earlier text,
        // colour and background.
        when (status) {
            "已劝阻-已被骗" -> {
                setTextAndColor(R.color.color_stop, status)
                binding.forewarnStatus.setBackgroundResource(R.drawable.shape_rounded_red)
            }

            "已劝阻-未被骗" -> {
                setTextAndColor(R.color.color_low_level, status)
                binding.forewarnStatus.setBackgroundResource(R.drawable.shape_rounded_green)
            }

            "劝阻中" -> {
                setTextAndColor(R.color.color_billboard_item_follower, status)
                binding.forewarnStatus.setBackgroundResource(R.drawable.shape_rounded_yellow)
            }

            "待劝阻" -> {
                setTextAndColor(R.color.color_confirm_bg, status)
                binding.forewarnStatus.setBackgroundResource(R.drawable.shape_circle_blue)
            }
        }
    }

    /**
     * 预警优先级：高：红色；中：黄色；低：绿色
     */
    private fun setForewarnLevel(forewarnPriority: String) {
        // Unknown or empty priorities fall into else and are shown the same as the low priority.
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
     * This overload takes a string resource, so calls passing R.string ids land here and change
     * only the priority label.
     */
    private fun setTextAndColor(@ColorRes colorId: Int, @StringRes strId: Int) {
        binding.priorityLevel.setTextColor(ContextCompat.getColor(itemView.context, colorId))
        binding.priorityLevel.text = itemView.resources.getText(strId)
    }

    private fun setTextAndColor(@ColorRes colorId: Int, text: String) {
        binding.forewarnStatus.setTextColor(ContextCompat.getColor(itemView.context, colorId))
        binding.forewarnStatus.text = text
    }
}
