package com.belberix.shield.police.data.remote.entity

/**
 * Implements code and message from BaseResponseData; data is declared non-null.
 */
data class IPCToolResponse(
    override val code: Int,
    val data: IPCData,
    override val message: String
): BaseResponseData
