package com.belberix.shield.police.data.remote.entity

/**
 * 接警、提交劝阻记录的结果；只看 code 和 message
 */
data class ReceiveMissionResponse(
    override val code: Int,
    override val message: String
) : BaseResponseData
