/*
 * Adds a list of report types to the code and message from BaseResponseData.
 */
package com.belberix.shield.police.data.remote.entity

data class ReportTypeResponse(
    override val code: Int,
    override val message: String,
    val data: List<ReportType>
) : BaseResponseData
