/*
 * Carries code and message from BaseResponseData plus one non-nullable PropagandaData payload.
 */
package com.belberix.shield.police.data.remote.entity.account

import com.belberix.shield.police.data.remote.entity.BaseResponseData

data class PropagandaCodeResponse(
    override val code: Int,
    override val message: String,
    val data: PropagandaData,
) : BaseResponseData
