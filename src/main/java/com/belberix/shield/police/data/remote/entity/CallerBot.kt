/*
 * Holds one call record from the remote service: status and its text, times, tags, audio link,
 * transcript entries and a deal result.
 */
package com.belberix.shield.police.data.remote.entity

/**
 * Apart from the two lists, only deal_result is not a String.
 */
data class CallerBot(
    val id: String,
    val uniqid: String,
    val deal_status: String,
    val last_call_time: String,
    val call_status: String,
    val call_status_txt: String,
    val call_start_time: String,
    val call_end_time: String,
    val call_times: String,
    val ai_tag_name: List<String>,
    val extend_infos: String,
    val audio_link_url: String,
    val audio_record_content: List<AudioRecord>,
    val deal_result: Int,
    val deal_result_txt: String,
    val call_duration_sec: String,
    val ai_area: String
)
