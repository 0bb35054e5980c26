/*
 * Pairs a single SignOutData payload with the code and message overridden from BaseResponseData.
 */
package com.belberix.shield.police.data.remote.entity

data class SignOutResponse(
    override val code: Int,
    override val message: String,
    val data: SignOutData
) : BaseResponseData
