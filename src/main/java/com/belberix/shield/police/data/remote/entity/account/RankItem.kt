/*
 * One ranking row that pairs a name with its num value and rank.
 */
package com.belberix.shield.police.data.remote.entity.account

data class RankItem(
    val name: String,
    val num: Int,
    val rank: Int
)
