/*
 * Response carrying a code and message, plus a list of Boolean values.
 */
package com.belberix.shield.police.data.remote.entity

data class UnbindLogResponse(
    override val code: Int,
    override val message: String,
    val data: ArrayList<Boolean>
) : BaseResponseData
