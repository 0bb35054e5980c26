/*
 * Response with a code and message that carries a list of PopularStatisticsData, which may be
 * null, so callers must check it.
 */
package com.belberix.shield.police.data.remote.entity.statistics

import com.belberix.shield.police.data.remote.entity.BaseResponseData

data class PopularResponse(override val code: Int,
                           override val message: String,
                           val data: List<PopularStatisticsData>?
) : BaseResponseData
