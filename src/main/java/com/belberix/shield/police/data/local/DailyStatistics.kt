/*
 * A value holder of three integer counts: follower, register and survivor.
 */
package com.belberix.shield.police.data.local

data class DailyStatistics(
    val follower: Int,
    val register: Int,
    val survivor: Int
)
