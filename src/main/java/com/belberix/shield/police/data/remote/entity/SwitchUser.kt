/*
 * Describes a user; only phone is nullable, and toBindingUser widens id and g_id to Long.
 */
package com.belberix.shield.police.data.remote.entity

data class SwitchUser(
    val id: Int,
    val username: String,
    val name: String,
    val type: Int,
    val unit_name: String,
    val phone: String?,
    val g_id: Int
)
