package com.belberix.shield.police.data.remote.entity

/** 企业工商概要响应实体类 */
data class EnterpriseSummaryResponse(
    override val code: Int,
    val data: AdvSearch,
    override val message: String
) : BaseResponseData
