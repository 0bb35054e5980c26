/*
 * Shows feedback topics as a column of radio buttons, with the questions and answers of the chosen
 * topic in a list below. Each button's click listener captures its own index and pushes that
 * topic's feedbackQAList into the one shared adapter. The first topic is pre-checked and loaded at
 * construction. A tap on the layoutDisable area dismisses the dialog.
 */
package com.belberix.shield.police.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.luck.picture.lib.tools.ScreenUtils
import com.belberix.shield.police.R
import com.belberix.shield.police.adapter.FeedbackQAAdapter
import com.belberix.shield.police.data.local.Feedback
import com.belberix.shield.police.databinding.DialogFeedbackBinding

class FeedbackDialog(data: List<Feedback>, ctx: Context) : Dialog(ctx) {

    private val binding = DialogFeedbackBinding.inflate(layoutInflater)
    private val answerAdapter = FeedbackQAAdapter()

    init {
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setBottom()
        binding.layoutDisable.setOnClickListener {
            dismiss()
        }
        binding.contentRecyclerView.adapter = answerAdapter

        // When data is empty this stays 0, so no inflated button supplies the id that check
        // receives below.
        var checkId = 0
        val titleList = mutableListOf<String>()
        data.forEachIndexed { i, it ->
            titleList.add(it.title)
            val child = View.inflate(ctx, R.layout.feedback_title_radio, null) as RadioButton
            // Each row fills the width and is 41dp tall, converted to pixels for the current
            // screen density.
            val params = RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(ctx, 41f))
            child.layoutParams = params
            child.text = it.title
            child.setOnClickListener { answerAdapter.submitList(data[i].feedbackQAList) }
            binding.layoutTitle.addView(child)
            if (i == 0) {
                checkId = child.id
            }
        }
        binding.layoutTitle.check(checkId)
        // Guards the empty case, where data[0] would throw.
        if (data.isNotEmpty()) {
            answerAdapter.submitList(data[0].feedbackQAList)
        }
    }
}
