/*
 * Carries code and message from BaseResponseData plus a single, non-nullable PropagandaUserData
 * payload.
 */
package com.belberix.shield.police.data.remote.entity.account

import com.belberix.shield.police.data.remote.entity.BaseResponseData

data class PropagandaListResponse(
    override val code: Int,
    override val message: String,
    val data: PropagandaUserData
):BaseResponseData
