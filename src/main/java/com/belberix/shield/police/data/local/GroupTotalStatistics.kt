/*
 * Holds three integer counts: follower, register and protected.
 */
package com.belberix.shield.police.data.local

data class GroupTotalStatistics(
        val follower: Int,
        val register: Int,
        val protected: Int
)
