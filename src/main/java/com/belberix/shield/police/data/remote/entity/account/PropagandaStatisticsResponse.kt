package com.belberix.shield.police.data.remote.entity.account

import com.belberix.shield.police.data.remote.entity.BaseResponseData

/**
 * 宣传统计请求响应实体类。
 */
data class PropagandaStatisticsResponse(
    override val code: Int,
    override val message: String,
    val data: PropagandaStatisticsData
) : BaseResponseData
