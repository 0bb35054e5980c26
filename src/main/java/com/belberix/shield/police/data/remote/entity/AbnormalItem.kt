/*
 * Immutable record pairing an in date and reason with an out date and reason, all held as strings.
 */
package com.belberix.shield.police.data.remote.entity

data class AbnormalItem(
    val department: String,
    val disabled: String,
    val inDate: String,
    val inReason: String,
    val name: String,
    val outDate: String,
    val outReason: String,
    val province: String,
    val regNo: String
)
