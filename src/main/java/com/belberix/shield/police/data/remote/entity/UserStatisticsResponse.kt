package com.belberix.shield.police.data.remote.entity

/**
 * ClassName：UserStatisticsResponse
 */
data class UserStatisticsResponse(
    override val code: Int,
    override val message: String,
    val data: UserStatisticsData
) : BaseResponseData
