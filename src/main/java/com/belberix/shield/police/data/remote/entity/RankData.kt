/*
 * Groups a grade, address name, count, one RankInfo and a mutable ArrayList of RankItem entries.
 */
package com.belberix.shield.police.data.remote.entity

import java.util.ArrayList

data class RankData(
    val grade: Int,
    val address_name: String,
    val count: Int,
    val my_rank_info: RankInfo,
    val list: ArrayList<RankItem>
)
