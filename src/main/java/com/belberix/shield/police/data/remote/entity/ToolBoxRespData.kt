/*
 * One page of ToolBox entries with page, perPage and total counts; catalog may be null.
 */
package com.belberix.shield.police.data.remote.entity

data class ToolBoxRespData(
    val list: List<ToolBox>,
    val catalog: List<Catalog>?,
    val page: Int,
    val perPage: Int,
    val total: Int
)
