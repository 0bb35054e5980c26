/*
 * Pairs one NewsData with the code and message that BaseResponseData declares.
 */
package com.belberix.shield.police.data.remote.entity

data class NewsDataResponse(
    override val code: Int,
    val data: NewsData,
    override val message: String
): BaseResponseData
