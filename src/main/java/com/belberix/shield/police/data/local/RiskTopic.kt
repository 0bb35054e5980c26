/*
 * Carries one risk topic: its title, body text, reader count and date string.
 */
package com.belberix.shield.police.data.local

data class RiskTopic(
    val title: String,
    val content: String,
    val reader: Int,
    val date: String,
)
