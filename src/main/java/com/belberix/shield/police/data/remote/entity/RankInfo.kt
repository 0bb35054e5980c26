/*
 * Immutable record holding a name, a total_sub count and a sort integer.
 */
package com.belberix.shield.police.data.remote.entity

data class RankInfo(
    val name: String,
    val total_sub: Int,
    val sort: Int
)
