/*
 * Fills TextViews on forewarn screens from a Feedback record or a priority string, picking a label
 * and styling from one field and writing them into the given view. The object holds no state, so
 * calls can come in any order and can repeat on recycled views.
 */
package com.belberix.shield.police.ui.forewarn

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.belberix.shield.police.R
import com.belberix.shield.police.data.remote.entity.Feedback
import com.belberix.shield.police.utils.setCompatBackgroundColor

object ForewarnHelper {

    fun setPhoneText(feedback: Feedback, textView: TextView) {
        // A feedback_user_type of 1 chooses the first label, and any other value, including 0,
        // gets the second.
        val title = if (feedback.feedback_user_type == 1) "本人反馈" else "户主反馈"
        textView.text = "$title：${feedback.feedback_phone}"
    }

    fun setStatus(feedback: Feedback, textView: TextView) {
        // Only cheated values 1 and 2 change the view, and any other value leaves the previous
        // text and background in place.
        when (feedback.cheated) {
            1 -> setTextAndBgColor(
                "已被骗", R.color.color_billboard_item_follower,
                textView
            )
            2 -> setTextAndBgColor("未被骗", R.color.color_scam_cheated, textView)
        }
    }

    fun setLostText(feedback: Feedback, textView: TextView) {
        // Visibility is set on every call but text only when cheated is 1, so a hidden view may
        // still hold older text.
        textView.visibility = if (feedback.cheated == 1) View.VISIBLE else View.GONE
        if (feedback.cheated == 1) {
            textView.text = "被骗金额${feedback.cheated_amt}元"
        }
    }

    fun setForewarnLevel(forewarnPriority: String, textView: TextView) {
        // The match is exact, so anything other than the two listed values falls through to the
        // low-priority colour and text.
        when (forewarnPriority) {
            "高" -> setTextAndColor(
                R.color.color_stop,
                R.string.forewarn_priority_high,
                textView
            )
            "中" -> setTextAndColor(
                R.color.color_billboard_item_follower,
                R.string.forewarn_priority_middle,
                textView
            )
            else -> setTextAndColor(
                R.color.color_low_level,
                R.string.forewarn_priority_low,
                textView
            )
        }
    }

    private fun setTextAndColor(color: Int, resId: Int, textView: TextView) {
        textView.setTextColor(ContextCompat.getColor(textView.context, color))
        textView.text = textView.context.resources.getText(resId)
    }

    private fun setTextAndBgColor(text: String, bg: Int, textView: TextView) {
        textView.text = text
        textView.setCompatBackgroundColor(bg)
    }
}
