/*
 * Wraps a list of relation items together with a separate total count.
 */
package com.belberix.shield.police.data.remote.entity

data class RelationshipData(
    val items: List<RelationItem>,
    val total: Int
)
