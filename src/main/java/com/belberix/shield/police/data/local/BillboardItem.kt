/*
 * A value holder for one entry with an integer id, a follower count and a rank.
 */
package com.belberix.shield.police.data.local

data class BillboardItem(
    val id: Int,
    val name: String,
    val follower: Int,
    val rank: Int
)
