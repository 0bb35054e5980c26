/*
 * Wraps SecretDetailData with the code and message properties that BaseResponseData declares.
 */
package com.belberix.shield.police.data.remote.entity

data class SecretDetailResponse(
    override val code: Int,
    val data: SecretDetailData,
    override val message: String
) : BaseResponseData
