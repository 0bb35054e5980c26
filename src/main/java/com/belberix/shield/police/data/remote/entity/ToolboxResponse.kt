/*
 * Response with a status code, a message and a ToolBoxRespData payload.
 */
package com.belberix.shield.police.data.remote.entity

data class ToolboxResponse(
    override val code: Int,
    val data: ToolBoxRespData,
    override val message: String
) : BaseResponseData
