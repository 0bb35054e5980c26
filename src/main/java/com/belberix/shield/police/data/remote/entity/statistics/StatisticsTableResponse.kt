/*
 * Response wrapping one TableDataResponse. Code and message have defaults, so only data is needed
 * to construct it.
 */
package com.belberix.shield.police.data.remote.entity.statistics

import com.belberix.shield.police.data.remote.entity.BaseResponseData

data class StatisticsTableResponse(override val code: Int = 0,
                                   val data: TableDataResponse,
                                   override val message: String = "") : BaseResponseData
