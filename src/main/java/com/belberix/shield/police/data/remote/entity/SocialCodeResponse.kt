package com.belberix.shield.police.data.remote.entity

// 返回接口相应的数据类
data class SocialCodeResponse(
    override val code: Int,
    override val message: String,
    val data: SocialCodeData
) : BaseResponseData
