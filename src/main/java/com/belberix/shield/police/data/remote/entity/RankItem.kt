/*
 * Immutable record pairing the string fields nums and name with an integer ranging.
 */
package com.belberix.shield.police.data.remote.entity

data class RankItem(
    val nums: String,
    val name: String,
    val ranging: Int
)
