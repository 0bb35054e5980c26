/*
 * Response carrying code, message and a list of FeedbackTData.
 */
package com.belberix.shield.police.data.remote.entity

data class FeedbackTResponse(
    override val code: Int,
    override val message: String,
    val data:List<FeedbackTData>,
) : BaseResponseData
