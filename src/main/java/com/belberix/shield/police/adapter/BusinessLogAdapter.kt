/*
 * Lists BusinessLog entries as a title plus before and after text, each of which can be folded to
 * four lines and unfolded by a tap. bind resets the row to folded, and a one-shot pre-draw
 * listener then measures logBefore and hides the fold control when the text fits. The visibility
 * of maskView holds the fold state: VISIBLE means folded and INVISIBLE means unfolded. The click
 * handler reads that state to choose between showMask and hideMask, and each of them rotates
 * imageExpand to match. Both comparator checks return false, so every submitted list rebinds all
 * rows.
 */
package com.belberix.shield.police.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.data.local.BusinessLog
import com.belberix.shield.police.databinding.ItemBusinessLogBinding
import com.belberix.shield.police.utils.invisible
import com.belberix.shield.police.utils.rotationAnimation

class BusinessLogAdapter :
    ListAdapter<BusinessLog, BusinessLogAdapter.BusinessLogVH>(COMPARATOR) {
    companion object {
        /**
         * The line limit for both texts while folded. The pre-draw check compares the line count
         * of logBefore against it.
         */
        private const val MAX_LINE = 4
        private val COMPARATOR = object :
            DiffUtil.ItemCallback<BusinessLog>() {
            override fun areContentsTheSame(oldItem: BusinessLog, newItem: BusinessLog): Boolean {
                return false
            }

            override fun areItemsTheSame(oldItem: BusinessLog, newItem: BusinessLog): Boolean {
                return false
            }
        }
    }

    override fun onBindViewHolder(holder: BusinessLogVH, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BusinessLogVH {
        return BusinessLogVH(ItemBusinessLogBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class BusinessLogVH(val binding: ItemBusinessLogBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BusinessLog) {

            binding.apply {
                businessLogType.text = item.title
                logAfter.text = item.after
                logBefore.text = item.before
                // A recycled holder starts again folded, with its fold control shown.
                layoutMask.visibility = View.VISIBLE
                maskView.visibility = View.VISIBLE
                logBefore.maxLines = MAX_LINE
                logAfter.maxLines = MAX_LINE
                // Stops any arrow rotation still running from the item this holder showed before.
                imageExpand.clearAnimation()
                // 监听项目行数
                logBefore.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener{
                    override fun onPreDraw(): Boolean {
                        // The listener removes itself on its first call, so the check runs once
                        // per bind and listeners don't pile up on a reused view.
                        logBefore.viewTreeObserver.removeOnPreDrawListener(this)
                        // For example, a logBefore of 3 lines hides layoutMask, while 6 lines
                        // leaves it shown so the user can unfold the row.
                        if(logBefore.lineCount <= MAX_LINE) {
                            hideMaskLayout()
                        }
                        // Returning true lets the current frame go on to draw.
                        return true
                    }
                })
                layoutMask.setOnClickListener {
                    // An INVISIBLE maskView means the row is unfolded, so a tap folds it again;
                    // otherwise the tap unfolds it.
                    if(maskView.visibility == View.INVISIBLE) {
                        showMask()
                    } else {
                        hideMask()
                    }
                }
            }
        }

        private fun hideMaskLayout() {
            binding.apply {
                // Only the fold control is hidden. maskView stays VISIBLE and both texts keep
                // their MAX_LINE limit, which logBefore already fits within.
                layoutMask.invisible()
            }
        }

        private fun showMask() {
            binding.apply {
                maskView.visibility = View.VISIBLE
                logBefore.maxLines = MAX_LINE
                logAfter.maxLines = MAX_LINE

                // Runs rotationAnimation from 180F to 0F, the reverse of the 0F to 180F rotation
                // in hideMask.
                imageExpand.rotationAnimation(180F, 0F)
            }
        }

        private fun hideMask() {
            binding.apply {
                maskView.visibility = View.INVISIBLE
                // Integer.MAX_VALUE removes the line limit in effect, so both texts show in full.
                logBefore.maxLines = Integer.MAX_VALUE
                logAfter.maxLines = Integer.MAX_VALUE

                imageExpand.rotationAnimation(0F, 180F)
            }
        }
    }


}
