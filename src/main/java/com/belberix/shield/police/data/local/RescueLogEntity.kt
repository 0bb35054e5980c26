/*
 * Holds one rescue log record: whether the user was defrauded, amounts saved and lost, shared
 * advice text, optional media and report details.
 */
package com.belberix.shield.police.data.local

/**
 * Money amounts are kept as strings, and rescueLost and is_empty default to "0" when omitted.
 */
data class RescueLogEntity(
    val id: Int,
    val defrauded: Int,  // 我是否受诈骗
    val rescueValue: String,  // 止损方案为我拯救了...元
    val rescueLost  : String = "0",
    val content: String,  //向同事介绍避骗经验/告诫行踪异常的同事,等
    val pics: String? = "",
    val video: String? = "",
    val valid: Int,
    val handle_way: String,
    val cheat_tool: String,
    val antifraud_country_app_is_download: String,
    val cheated_time: String,  //受骗报警时间
    val is_empty: String = "0"  //是否是空的
)
