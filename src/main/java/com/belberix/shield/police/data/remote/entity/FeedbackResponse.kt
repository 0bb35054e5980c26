/*
 * Response with code and message from BaseResponseData, leaving data untyped as Any.
 */
package com.belberix.shield.police.data.remote.entity

data class FeedbackResponse(
    override val code: Int,
    override val message: String,
    val data:Any,
) : BaseResponseData
