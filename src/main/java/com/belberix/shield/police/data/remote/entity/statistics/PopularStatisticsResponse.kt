/*
 * Response with a code and message that carries a non-null list of PopularData entries, unlike
 * PopularResponse, whose list may be null.
 */
package com.belberix.shield.police.data.remote.entity.statistics

import com.belberix.shield.police.data.remote.entity.BaseResponseData

data class PopularStatisticsResponse(override val code: Int,
                                     override val message: String,
                                     val data: List<PopularData>
) : BaseResponseData
