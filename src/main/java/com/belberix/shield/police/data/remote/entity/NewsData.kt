/*
 * Holds one news item's fields as plain immutable values, with equality, copy and toString
 * generated by the data class from every property.
 */
package com.belberix.shield.police.data.remote.entity

/**
 * Every property is non-nullable, so each must be given at construction; time fields mix types,
 * with create_time a String but update_time and delete_time Int.
 */
data class NewsData(
    val area_json: String,
    val author: String,
    val content: String,
    val cover_img: String,
    val create_time: String,
    val create_uid: Int,
    val create_uname: String,
    val create_unit: Int,
    val create_unit_name: String,
    val delete_time: Int,
    val draft: Int,
    val id: Int,
    val is_del: Int,
    val is_sync: Int,
    val is_tj: Int,
    val click_status: Int,
    val plat_type: Int,
    val publish_area: String,
    val real_click_count: Int,
    val real_read_count: Int,
    val real_share_count: Int,
    val source: String,
    val status: Int,
    val sync_app_type: String,
    val sync_mini_ids: String,
    val tag_id: Int,
    val title: String,
    val top: String,
    val type_id: Int,
    val update_time: Int,
    val video_url: String,
    val virtual_click_count: Int,
    val virtual_read_count: Int
)
