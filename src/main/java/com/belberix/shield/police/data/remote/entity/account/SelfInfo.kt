/*
 * Carries the same name, num and rank fields as RankItem, plus a title.
 */
package com.belberix.shield.police.data.remote.entity.account

data class SelfInfo(
    val name: String,
    val num: Int,
    val rank: Int,
    val title: String
)
