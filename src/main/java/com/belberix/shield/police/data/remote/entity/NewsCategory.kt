package com.belberix.shield.police.data.remote.entity

/**
 * 新闻分类：顶层分类列表，子分类在 children 中
 */
data class NewsCategory(
    override val code: Int,
    override val message: String,
    val data: List<CategoryData>
) : BaseResponseData
