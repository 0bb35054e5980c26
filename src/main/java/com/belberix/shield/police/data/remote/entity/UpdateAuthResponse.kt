package com.belberix.shield.police.data.remote.entity

/**
 * Wraps UpdateAuthData with BaseResponseData's code and message; data is never null here.
 */
data class UpdateAuthResponse(override val code: Int,
                              override val message: String, val data: UpdateAuthData): BaseResponseData
