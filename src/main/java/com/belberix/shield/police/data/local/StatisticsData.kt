/*
 * Bundles group total, personal and group statistics into one object, none of them nullable.
 */
package com.belberix.shield.police.data.local

data class StatisticsData(
    val groupTotalStatistics: GroupTotalStatistics,
    val personalStatistics: PersonalStatistics,
    val groupStatistics: GroupStatistics,
)
