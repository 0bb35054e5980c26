/*
 * Fills one forewarn row from ForewarnData and makes the whole row report that item to the
 * callback when tapped. Plain fields are copied straight into their text views. The status and
 * priority strings are matched against fixed values to choose a text colour, and also a background
 * for the status or a string resource for the priority. Two setTextAndColor overloads do the
 * writing. The String version fills the status view and the @StringRes version fills the priority
 * view.
 */
package com.belberix.shield.police.adapter.forewarn

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.R
import com.belberix.shield.police.data.remote.entity.ForewarnData
import com.belberix.shield.police.databinding.ItemForewarnBinding

class ForewarnViewHolder(private val binding: ItemForewarnBinding, private val callback: (ForewarnData) -> Unit): RecyclerView.ViewHolder(binding.root) {

    fun bind(forewarnData: ForewarnData){
        showForewarnData(forewarnData)
         // The listener is replaced on every bind, so a recycled row reports the item it shows
         // now, not one it showed before.
         binding.root.setOnClickListener {
             callback(forewarnData)
        }
    }

    private fun showForewarnData(forewarnData: ForewarnData) {
        binding.groupName.text = forewarnData.title
        binding.civilianPhone.text = forewarnData.civilianPhone
        binding.defraudModel.text = forewarnData.defraudModel
        binding.defraudMethod.text = forewarnData.defraudMethod
        binding.forewarnDate.text = forewarnData.warningDate
        setForewarnStatus(forewarnData.status)
        setForewarnLevel(forewarnData.priorityLevel)
    }

    private fun setForewarnStatus(status: String) {
        // Matching is exact string equality. Any other value, including an empty string, falls
        // through to else and shows its raw text.
        when(status) {
            "已劝阻-已被骗" -> {
                setTextAndColor(R.color.color_stop, status)
                binding.forewarnStatus.setBackgroundResource(R.drawable.shape_rounded_red)
            }
            "已劝阻-未被骗" -> {
                setTextAndColor(R.color.color_low_level, status)
                binding.forewarnStatus.setBackgroundResource(R.drawable.shape_rounded_green)
            }
            "劝阻中" -> {
                setTextAndColor(R.color.color_billboard_item_follower ,status)
                binding.forewarnStatus.setBackgroundResource(R.drawable.shape_rounded_yellow)
            }
            "待劝阻" -> {
                setTextAndColor(R.color.color_confirm_bg, status)
                binding.forewarnStatus.setBackgroundResource(R.drawable.shape_circle_blue)
            }
            else -> {
                // This styling is the same as the previous branch, so an unknown status looks like
                // that one.
                setTextAndColor(R.color.color_confirm_bg, status)
                binding.forewarnStatus.setBackgroundResource(R.drawable.shape_circle_blue)
            }
        }
    }

    private fun setForewarnLevel(forewarnPriority: String) {
        // Any value other than the three listed, for example an empty string, shows
        // forewarn_priority_low in color_low_level, just like the third branch.
        when(forewarnPriority) {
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
     * An Int resource argument selects this overload, which writes priorityLevel with text loaded
     * from resources.
     */
    private fun setTextAndColor(color: Int, @StringRes text: Int) {
        binding.priorityLevel.setTextColor(ContextCompat.getColor(itemView.context, color))
        binding.priorityLevel.text = itemView.resources.getText(text)
    }

    /**
     * A String argument selects this overload, which writes forewarnStatus with the raw status
     * text.
     */
    private fun setTextAndColor(color: Int, text: String) {
        binding.forewarnStatus.setTextColor(ContextCompat.getColor(itemView.context, color))
        binding.forewarnStatus.text = text
    }
}
