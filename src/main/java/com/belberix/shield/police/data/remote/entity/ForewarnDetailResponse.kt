/*
 * Wraps the detail data with code and message, both overridden from BaseResponseData.
 */
package com.belberix.shield.police.data.remote.entity

data class ForewarnDetailResponse(
    override val code: Int,
    val `data`: ForewarnDetailData,
    override val message: String
) : BaseResponseData {
}
