/*
 * A value holder that pairs a name and a title with a string id.
 */
package com.belberix.shield.police.data.local

data class BoardMember(
    val name: String,
    val title: String,
    val id: String
)
