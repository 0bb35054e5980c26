/*
 * Wraps a list of TableData rows under a single data field.
 */
package com.belberix.shield.police.data.remote.entity.statistics

data class TableDataResponse(val data: List<TableData>)
