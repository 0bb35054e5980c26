/*
 * One dated point in a trend series with sub, reg, fam and pro counts, with the date kept as a
 * String.
 */
package com.belberix.shield.police.data.remote.entity.statistics

data class StatisticsOrgTrendData(val date: String,
                                  val sub: Int,
                                  val reg: Int,
                                  val fam: Int,
                                  val pro: Int)
