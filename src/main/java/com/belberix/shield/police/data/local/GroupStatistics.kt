/*
 * Combines one daily and one total statistics value in a single object.
 */
package com.belberix.shield.police.data.local

data class GroupStatistics(
        val dailyStatistics: DailyStatistics,
        val totalStatistics: TotalStatistics
)
