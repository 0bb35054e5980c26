/*
 * Wraps a list of WechatAccountData with the code and message that BaseResponseData declares.
 */
package com.belberix.shield.police.data.remote.entity.statistics

import com.belberix.shield.police.data.remote.entity.BaseResponseData

data class WechatAccountResponse(
    override val code: Int,
    override val message: String,
    val data: List<WechatAccountData>
) : BaseResponseData
