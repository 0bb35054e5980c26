/*
 * Wraps a TrendData payload together with the message and code that BaseResponseData declares.
 */
package com.belberix.shield.police.data.remote.entity.statistics

import com.belberix.shield.police.data.remote.entity.BaseResponseData

data class StatisticsTrendResponse(
    override val message: String,
    override val code: Int,
    val data: TrendData
) : BaseResponseData
