package com.belberix.shield.police.data.remote.entity

/**
 * Pairs BaseResponseData's code and message with an UpdateData payload that may be null.
 */
data class UpdateResponse(override val code: Int, val `data`: UpdateData?, override val message: String):BaseResponseData
