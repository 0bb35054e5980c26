/*
 * Reply for one case, wrapping its CaseDetailData with code and message.
 */
package com.belberix.shield.police.data.remote.entity

data class CaseDetailResponse(override val code: Int,
                              val data: CaseDetailData,
                              override val message: String
) : BaseResponseData
