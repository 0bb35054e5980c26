/*
 * Response with code and message from BaseResponseData plus a non-null ToolLimitData payload.
 */
package com.belberix.shield.police.data.remote.entity

data class ToolLimitResponse(override val code: Int,
                             override val message: String,
                             val data: ToolLimitData
):BaseResponseData
