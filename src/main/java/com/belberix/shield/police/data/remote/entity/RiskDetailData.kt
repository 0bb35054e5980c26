/*
 * Carries one detail record: text, media links, creation time, history entries, and click, read
 * and share counters.
 */
package com.belberix.shield.police.data.remote.entity

/**
 * Real and virtual counts are kept apart, and comment_loop elements stay untyped as Any.
 */
data class RiskDetailData(
    val author: String,
    val click_status: Int,
    val comment_loop: List<Any>,
    val comment_total: Int,
    val content: String,
    val cover_img: String,
    val create_time: Long,
    val history: List<History>,
    val id: Int,
    val is_comm: Int,
    val prompt: String,
    val real_click_count: Int,
    val real_read_count: Int,
    val type_id: Int,
    val video_url: String,
    val virtual_click_count: Int,
    val virtual_read_count: Int,
    val real_share_count: Int,
    val words_tec: String,
    val title: String
)
