/*
 * Carries one secret's id and its title, content, prompt and words_tec text fields.
 */
package com.belberix.shield.police.data.remote.entity

data class SecretDetailData(
    val content: String,
    val id: Int,
    val prompt: String,
    val title: String,
    val words_tec: String
)
