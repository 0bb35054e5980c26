package com.belberix.shield.police.data.remote.entity

/**
 * 档案管粉模块-单位列表
 */
data class OrgArchiveResponse(
    override val code: Int,
    override val message: String,
    val data: List<OrgArchiveData>
) : BaseResponseData
