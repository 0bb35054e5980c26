/*
 * Combines a DailyStatistics and a TotalStatistics into one immutable value.
 */
package com.belberix.shield.police.data.local

data class PersonalStatistics(
    val dailyStatistics: DailyStatistics,//单日的统计量
    val totalStatistics: TotalStatistics //总体的统计量
)
