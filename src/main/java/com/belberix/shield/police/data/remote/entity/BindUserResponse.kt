/*
 * Response that carries a code, a message and a list of Boolean values.
 */
package com.belberix.shield.police.data.remote.entity

data class BindUserResponse(override val code: Int, override val message: String, val data : List<Boolean>) :
    BaseResponseData
