/*
 * Response envelope that overrides BaseResponseData's code and message and carries an
 * InitForewarnData status payload.
 */
package com.belberix.shield.police.data.remote.entity

data class InitForewarnResponse(
    override val code: Int,
    override val message: String,
    val data: InitForewarnData
): BaseResponseData
