/*
 * Holds three strings: a question id, its content and a type.
 */
package com.belberix.shield.police.data.remote.entity

data class AudioRecord(
    val questionId: String,       // 问题id
    val content: String,
    val type: String
)
