/*
 * Pairs one question string with a single answers string.
 */
package com.belberix.shield.police.data.local

data class FeedbackQA(
    val question: String,
    val answers: String
)
