/*
 * Carries a feedback message with version, numeric type, phone and optional image strings.
 */
package com.belberix.shield.police.data.local

data class FeedbackEntity(
    val version: String,
    val type: Int,
    val message: String,
    val phone: String,
    val images: MutableList<String>? = null
)
