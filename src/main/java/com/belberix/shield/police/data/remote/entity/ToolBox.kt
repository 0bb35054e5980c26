/*
 * Immutable record of one toolbox entry; snake_case fields such as is_show and show_sort keep
 * their names as written.
 */
package com.belberix.shield.police.data.remote.entity

data class ToolBox(
    val cname: String,
    val desc: String,
    val icon: String,
    val id: Int,
    val is_show: Boolean,
    val name: String,
    val show_sort: Boolean,
    val sort: Int,
    val type: Int,
    val url: String,
    val catalog: Int
)
