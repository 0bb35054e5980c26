package com.belberix.shield.police.data.remote.entity

/** 企业详情响应实体类 */
data class EnterpriseResponse(
    override val code: Int,
    val data: EnterpriseData,
    override val message: String
) : BaseResponseData
