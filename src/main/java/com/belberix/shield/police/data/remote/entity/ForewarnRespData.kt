/*
 * Holds one warning record as received, mixing numeric codes with string fields such as
 * warn_status.
 */
package com.belberix.shield.police.data.remote.entity

data class ForewarnRespData(
    val find_time: String,
    val level: Int,
    val unit_str: String,
    val phone: String,
    val unit_path: String,
    val contact_time: String,
    val source: Int,
    val id: Int,
    val type: Int,
    val status: Int,
    val warn_type: String,
    val warn_level: String?,
    val fraud_means: String,
    val warn_status: String
)
