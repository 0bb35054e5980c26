/*
 * Wraps a ChartData object under a single data field for responses.
 */
package com.belberix.shield.police.data.remote.entity.statistics

data class ChartDataRes(
    val data: ChartData
)
