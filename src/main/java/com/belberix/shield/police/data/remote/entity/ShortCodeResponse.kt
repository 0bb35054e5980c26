/*
 * Wraps a list of ShortCodeData with the code and message that BaseResponseData declares.
 */
package com.belberix.shield.police.data.remote.entity

data class ShortCodeResponse(
    override val code: Int,
    val data: List<ShortCodeData>,
    override val message: String
) : BaseResponseData
