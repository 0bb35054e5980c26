/*
 * Immutable pair of non-null strings desc_detail and relation_type, and data class equality
 * compares both.
 */
package com.belberix.shield.police.data.remote.entity

data class Relation(
    val desc_detail: String,
    val relation_type: String
)
