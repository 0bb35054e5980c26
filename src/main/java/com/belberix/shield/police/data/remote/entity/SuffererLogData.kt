/*
 * One log entry: title, contents, openid, unit_id and an Int create_time.
 */
package com.belberix.shield.police.data.remote.entity

data class SuffererLogData(
    val contents: String,
    val create_time: Int,
    val openid: String,
    val title: String,
    val unit_id: Int
)
