/*
 * Carries one RankData alongside the code and message overridden from BaseResponseData.
 */
package com.belberix.shield.police.data.remote.entity

data class RankResponse(
    override val code: Int,
    override val message: String,
    val data: RankData
) : BaseResponseData
