/*
 * Response wrapping one ChartDataRes. Code and message have defaults, so only data is needed to
 * construct it.
 */
package com.belberix.shield.police.data.remote.entity.statistics

import com.belberix.shield.police.data.remote.entity.BaseResponseData

data class StatisticsChartResponse(override val code: Int = 0,
                                   val data: ChartDataRes,
                                   override val message: String = "") : BaseResponseData
