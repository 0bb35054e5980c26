/*
 * Groups a named entry with its list of FeedbackQuestion items.
 */
package com.belberix.shield.police.data.remote.entity

data class FeedbackTData(
    val id:Int,
    val name: String,
    val created_at: String,
    val updated_at: String,
    val question:List<FeedbackQuestion>,
    )
