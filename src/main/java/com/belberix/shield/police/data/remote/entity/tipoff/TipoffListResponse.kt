/*
 * Response carrying the BaseResponseData code and message; its TipOffListData payload may be null.
 */
package com.belberix.shield.police.data.remote.entity.tipoff

import com.belberix.shield.police.data.remote.entity.BaseResponseData

data class TipoffListResponse(
    override val code: Int,
    override val message: String,
    val data: TipOffListData?
) : BaseResponseData
