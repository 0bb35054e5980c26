/*
 * Response carrying the BaseResponseData code and message plus a non-null TipOffDetailData
 * payload.
 */
package com.belberix.shield.police.data.remote.entity.tipoff

import com.belberix.shield.police.data.remote.entity.BaseResponseData

data class TipOffResponse(
    override val code: Int,
    override val message: String,
    val data: TipOffDetailData
) : BaseResponseData
