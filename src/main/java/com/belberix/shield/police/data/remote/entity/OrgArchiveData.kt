/*
 * Models one organisation unit that can nest others through children; every field has a default,
 * so an instance can be built without arguments.
 */
package com.belberix.shield.police.data.remote.entity

data class OrgArchiveData(
    val id: Int = 0,
    val pid: Int = 0,
    val name: String = "",
    val unit_type: Int = 0,
    val unit_path: String = "",
    val is_del: Int = 0,
    val level: Int = 0,
    val city_id: String? = null,
    val children: MutableList<OrgArchiveData>? = mutableListOf()
)
