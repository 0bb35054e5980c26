/*
 * Wraps a UserData payload with the code and message that BaseResponseData requires.
 */
package com.belberix.shield.police.data.remote.entity

data class UserResponse (
    override val code: Int,
    val data: UserData,
    override val message: String
) : BaseResponseData
