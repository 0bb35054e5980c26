/*
 * Wraps RiskListData with the code and message properties that BaseResponseData declares.
 */
package com.belberix.shield.police.data.remote.entity

data class RiskListResponse(
    override val code: Int,
    val data: RiskListData,
    override val message: String
) : BaseResponseData
