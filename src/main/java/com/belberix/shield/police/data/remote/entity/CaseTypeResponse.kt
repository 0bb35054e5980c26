/*
 * Pairs a CaseTypeData payload with the message and code properties that BaseResponseData
 * declares.
 */
package com.belberix.shield.police.data.remote.entity

data class CaseTypeResponse(
    val data: CaseTypeData,
    override val message: String,
    override val code: Int
) : BaseResponseData
