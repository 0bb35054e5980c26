/*
 * Pairs one WhoisData payload with the code and message that BaseResponseData declares.
 */
package com.belberix.shield.police.data.remote.entity

data class WhoisToolResponse(
    override val code: Int,
    val data: WhoisData,
    override val message: String
): BaseResponseData
