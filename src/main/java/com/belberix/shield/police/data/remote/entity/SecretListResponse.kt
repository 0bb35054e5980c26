/*
 * Wraps SecretListData with the code and message properties that BaseResponseData declares.
 */
package com.belberix.shield.police.data.remote.entity

data class SecretListResponse(
    override val code: Int,
    val data: SecretListData,
    override val message: String
) : BaseResponseData
