/*
 * Immutable record of one node with an id, name and path, where parentId defaults to null when
 * omitted.
 */
package com.belberix.shield.police.data.remote.entity

data class OrgMarkParentData(
    val id: Int,
    val name: String,
    val path: String,
    val parentId: Int? = null,
)
