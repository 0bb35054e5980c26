/*
 * One popular-statistics row with a name, sub and reg counts, a ratio kept as a String, and a
 * type.
 */
package com.belberix.shield.police.data.remote.entity.statistics

data class PopularStatisticsData(val name: String,
                                 val sub: Int,
                                 val reg: Int,
                                 val ratio: String,
                                 val type: Int)
