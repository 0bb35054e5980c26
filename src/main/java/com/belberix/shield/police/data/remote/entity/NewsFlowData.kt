/*
 * Holds one page of a paged news list: the item summaries in data, plus page numbers, item range,
 * totals and page URLs.
 */
package com.belberix.shield.police.data.remote.entity

data class NewsFlowData(
    val current_page: Int,
    val data: List<NewsSummaryData>?,
    val first_page_url: String,
    val from: Int,
    val last_page: Int,
    val last_page_url: String,
    val next_page_url: Any,
    val path: String,
    val per_page: Int,
    val prev_page_url: Any,
    val to: Int,
    val total: Int
)
