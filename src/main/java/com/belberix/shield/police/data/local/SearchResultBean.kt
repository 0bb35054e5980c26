package com.belberix.shield.police.data.local

/**
 * 查询结果的一行：标签和值
 */
data class SearchResultBean(
    val key: String,
    val value: String
)
