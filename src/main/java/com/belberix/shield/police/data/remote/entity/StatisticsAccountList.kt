/*
 * Carries a list of UnitData alongside the code and message that BaseResponseData declares.
 */
package com.belberix.shield.police.data.remote.entity

data class StatisticsAccountList(
    val data: List<UnitData>,
    override val code: Int,
    override val message: String
) : BaseResponseData
