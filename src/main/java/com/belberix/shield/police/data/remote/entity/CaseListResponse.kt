/*
 * Reply for a case listing, wrapping CaseListData with code and message.
 */
package com.belberix.shield.police.data.remote.entity

data class CaseListResponse(
    override val code: Int,
    val data: CaseListData,
    override val message: String
) : BaseResponseData
