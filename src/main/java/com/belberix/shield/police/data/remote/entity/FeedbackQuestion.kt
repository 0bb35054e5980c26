/*
 * Pairs question and answer text under a speechcraft type id, all fields non-null.
 */
package com.belberix.shield.police.data.remote.entity

data class FeedbackQuestion(
    val id:Int,
    val speechcraft_type_id:Int,
    val question_content: String,
    val answer_content: String,
    val created_at: String,
    val updated_at: String,)
