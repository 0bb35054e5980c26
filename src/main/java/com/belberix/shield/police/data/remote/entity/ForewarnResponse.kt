/*
 * Wraps a ForewarnRespList payload with the code and message that BaseResponseData requires.
 */
package com.belberix.shield.police.data.remote.entity

data class ForewarnResponse(
    override val code: Int,
    override val message: String,
    val data: ForewarnRespList
) : BaseResponseData
