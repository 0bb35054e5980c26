/*
 * Holds a response message and code, as BaseResponseData requires, together with a CreateCaseData
 * payload.
 */
package com.belberix.shield.police.data.remote.entity

data class CreateCaseResponse(
    override val message: String,
    override val code: Int,
    val data: CreateCaseData
) : BaseResponseData
