/*
 * Pairs the caller's own SelfInfo with a list of RankItem entries.
 */
package com.belberix.shield.police.data.remote.entity.account

data class PropagandaBillboardData(
    val myInfo: SelfInfo,
    val list: List<RankItem>,
)
