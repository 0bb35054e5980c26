/*
 * Pairs the BaseResponseData code and message with a non-null StatisticsReportData payload.
 */
package com.belberix.shield.police.data.remote.entity

data class StatisticsReportResponse(
    override val code: Int,
    val `data`: StatisticsReportData,
    override val message: String
) : BaseResponseData
