/*
 * Pairs the code and message from BaseResponseData with a single ICPData payload.
 */
package com.belberix.shield.police.data.remote.entity

data class ICPResponse(override val code: Int,
                       override val message: String,
                       val data: ICPData): BaseResponseData
