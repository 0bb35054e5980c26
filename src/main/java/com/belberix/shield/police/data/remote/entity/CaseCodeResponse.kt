package com.belberix.shield.police.data.remote.entity

/**
 * 案件码接口响应数据
 */
data class CaseCodeResponse(
    override val message: String,
    override val code: Int,
    val data: CaseCodeData
): BaseResponseData
