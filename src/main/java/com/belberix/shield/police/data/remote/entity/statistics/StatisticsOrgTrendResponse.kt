/*
 * Response carrying a list of StatisticsOrgTrendData points. Its constructor takes message before
 * code, so positional calls must follow that order.
 */
package com.belberix.shield.police.data.remote.entity.statistics

import com.belberix.shield.police.data.remote.entity.BaseResponseData

data class StatisticsOrgTrendResponse(override val message: String,
                                      override val code: Int,
                                      val data: List<StatisticsOrgTrendData>) : BaseResponseData
