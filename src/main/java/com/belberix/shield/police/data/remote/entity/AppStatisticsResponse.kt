/*
 * Carries BaseResponseData's code and message plus a non-null AppStatisticsData payload.
 */
package com.belberix.shield.police.data.remote.entity

data class AppStatisticsResponse(
    override val code: Int,
    override val message: String,
    val data: AppStatisticsData
) : BaseResponseData
