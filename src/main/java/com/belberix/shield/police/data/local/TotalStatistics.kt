/*
 * Holds seven integer counts, such as follower, protect and survivor totals, as one immutable
 * value.
 */
package com.belberix.shield.police.data.local

data class TotalStatistics(
        val follower: Int,
        val following: Int,
        val unfollow: Int,
        val protect: Int,
        val register: Int,
        val homeProtect: Int,
        val survivor: Int
)
