/*
 * Response envelope that overrides BaseResponseData's code and message and adds an ICPToolData
 * payload.
 */
package com.belberix.shield.police.data.remote.entity

data class ICPToolResponse(
    override val code: Int,
    val data: ICPToolData,
    override val message: String
): BaseResponseData
