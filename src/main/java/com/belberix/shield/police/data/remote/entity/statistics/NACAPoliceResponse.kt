/*
 * Implements BaseResponseData with a NACAPoliceData list; unlike NACADataResponse, no field has a
 * default.
 */
package com.belberix.shield.police.data.remote.entity.statistics

import com.belberix.shield.police.data.remote.entity.BaseResponseData

data class NACAPoliceResponse(
    override val code: Int,
    val data: List<NACAPoliceData>,
    override val message: String
) : BaseResponseData
