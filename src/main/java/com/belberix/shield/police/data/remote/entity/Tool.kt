/*
 * Immutable record of one tool: name, icon, link, sort position, catalog and id.
 */
package com.belberix.shield.police.data.remote.entity

data class Tool(
    val toolName: String,
    val icon: String,
    val link: String,
    val sort: Int,
    val catalog: Int,
    val id: Int
)
