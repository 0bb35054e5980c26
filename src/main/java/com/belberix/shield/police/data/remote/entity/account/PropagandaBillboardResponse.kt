/*
 * Carries code and message from BaseResponseData plus the billboard's own-entry and ranking
 * payload.
 */
package com.belberix.shield.police.data.remote.entity.account

import com.belberix.shield.police.data.remote.entity.BaseResponseData

data class PropagandaBillboardResponse(
    override val code: Int,
    override val message: String,
    val data: PropagandaBillboardData,
) : BaseResponseData
