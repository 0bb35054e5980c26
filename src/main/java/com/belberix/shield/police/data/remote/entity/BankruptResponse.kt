/*
 * Pairs a BankruptData payload with the shared code and message fields.
 */
package com.belberix.shield.police.data.remote.entity

data class BankruptResponse(
    override val code: Int,
    val data: BankruptData,
    override val message: String
) : BaseResponseData
