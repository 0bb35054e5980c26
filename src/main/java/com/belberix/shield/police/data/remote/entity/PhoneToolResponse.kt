/*
 * Wraps a list of PhoneData together with the code and message that BaseResponseData requires.
 */
package com.belberix.shield.police.data.remote.entity

data class PhoneToolResponse(
    override val code: Int,
    val data: List<PhoneData>,
    override val message: String
) : BaseResponseData
