/*
 * Implements BaseResponseData through code and message and adds a non-null data payload.
 */
package com.belberix.shield.police.data.remote.entity

data class SwitchUserResponse(
    override val code: Int,
    override val message: String,
    val data: SwitchUserData
) : BaseResponseData
