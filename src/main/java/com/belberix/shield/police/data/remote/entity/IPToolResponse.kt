/*
 * Response envelope that overrides BaseResponseData's code and message and adds an UpToolsData
 * payload.
 */
package com.belberix.shield.police.data.remote.entity

data class IPToolResponse(
    override val code: Int,
    val data: UpToolsData,
    override val message: String
): BaseResponseData
