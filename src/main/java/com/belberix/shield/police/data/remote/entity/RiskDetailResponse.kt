/*
 * Puts a non-null RiskDetailData beside the code and message from BaseResponseData.
 */
package com.belberix.shield.police.data.remote.entity

data class RiskDetailResponse(
    override val code: Int,
    val `data`: RiskDetailData,
    override val message: String
) :BaseResponseData
