/*
 * Holds one history entry: title, content, creation time as a number and as preformatted text,
 * plus comment and read counts.
 */
package com.belberix.shield.police.data.remote.entity

data class History(val comment_num: Int,
                   val content: String,
                   val create_time: Long,
                   val create_time_str: String,
                   val id: Int,
                   val real_read_count: Int,
                   val title: String,
                   val virtual_click_count: Int)
