/*
 * Response envelope whose data is a list of IDData rather than one object, so it may be empty.
 */
package com.belberix.shield.police.data.remote.entity

data class IdToolResponse(
    override val code: Int,
    val data: List<IDData>,
    override val message: String
): BaseResponseData
