/*
 * Holds four integer counters: down_day, install_day, down_total and install_total.
 */
package com.belberix.shield.police.data.remote.entity

data class AppStatisticsData(
    val down_day: Int,
    val install_day: Int,
    val down_total: Int,
    val install_total: Int
)
