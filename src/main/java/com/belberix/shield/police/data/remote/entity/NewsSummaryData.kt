/*
 * Describes one news item, with its text, cover image, video URL, source, author, creation time,
 * click, read and share counts, and top fields.
 */
package com.belberix.shield.police.data.remote.entity

data class NewsSummaryData(
    val author: String,
    val content: String,
    val cover_img: String,
    val create_time: Long,
    val id: Int,
    val real_click_count: Int,
    val real_read_count: Int,
    val real_share_count: Int,
    val source: String,
    val title: String,
    val top: String,
    val video_url: String,
    val is_top: Int
)
