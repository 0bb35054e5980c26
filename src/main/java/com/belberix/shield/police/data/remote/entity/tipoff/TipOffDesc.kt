/*
 * Describes a reported case with type, area, time, plat and remark strings and an integer amt.
 */
package com.belberix.shield.police.data.remote.entity.tipoff

data class TipOffDesc(
    val type: String,
    val area: String,
    val time: String,
    val plat: String,
    val amt: Int,
    val remark: String
)
