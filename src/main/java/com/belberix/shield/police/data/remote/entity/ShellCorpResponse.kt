/*
 * Implements BaseResponseData, adding a non-null ShellCorpData payload beside code and message.
 */
package com.belberix.shield.police.data.remote.entity

data class ShellCorpResponse(
    override val code: Int,
    val data: ShellCorpData,
    override val message: String
) : BaseResponseData
