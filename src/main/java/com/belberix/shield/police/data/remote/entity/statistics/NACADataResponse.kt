/*
 * Implements BaseResponseData with code and message defaulting to zero and empty, carrying
 * NACAData.
 */
package com.belberix.shield.police.data.remote.entity.statistics

import com.belberix.shield.police.data.remote.entity.BaseResponseData

data class NACADataResponse(
    override val code: Int = 0,
    val data: NACAData,
    override val message: String = "",
) : BaseResponseData
