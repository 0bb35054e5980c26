/*
 * Groups a title with its ordered list of question-and-answer entries.
 */
package com.belberix.shield.police.data.local

data class Feedback(
    val title: String,
    val feedbackQAList: List<FeedbackQA>
)
