package com.belberix.shield.police.data.remote.entity

/**
 * 新闻列表一页；data.data 是本页的新闻
 */
data class NewFlowResponse(
    override val code: Int,
    override val message: String,
    val data: NewsFlowData
) : BaseResponseData
