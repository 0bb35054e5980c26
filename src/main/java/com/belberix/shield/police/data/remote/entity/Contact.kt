/*
 * Holds a phone number together with two non-null unit strings.
 */
package com.belberix.shield.police.data.remote.entity

data class Contact(
    val phone: String,
    val unit_path: String,
    val unit_str: String
)
