package com.belberix.shield.police.data.remote.entity

/**
 * Describes one update record; only status is non-null, so readers must handle every other field
 * being absent.
 */
data class UpdateData(
    val desc: String?,
    val id: Int?,
    val status: Int,
    val status_name: Boolean?,
    val time: String?,
    val type: Int?,
    val type_name: String?,
    val url: String?,
    val version: String?
)
