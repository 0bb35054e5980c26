/*
 * Holds one statistics report: daily and running-total download, install and user counts, plus
 * warning tallies.
 */
package com.belberix.shield.police.data.remote.entity

/**
 * Money amounts such as cheated and dissuaded sums are String, while every count and type are Int;
 * no field is nullable.
 */
data class StatisticsReportData(
    val down_day: Int,
    val down_total: Int,
    val install_day: Int,
    val install_total: Int,
    val name: String,
    val type: Int,
    val user_all_warning: Int,
    val user_all_warning_cheated_money: String,
    val user_all_warning_count: Int,
    val user_all_warning_dissuade_money: String,
    val user_reg_num_day: Int,
    val user_sub_num_day: Int,
    val user_today_warning: Int,
    val user_today_warning_cheated_money: String,
    val user_today_warning_dissuade_money: String,
    val user_total_family: Int,
    val user_total_pro: Int,
    val user_total_reg: Int,
    val user_total_sub: Int,
    val user_total_subDel: Int,
    val user_total_subOn: Int,
    val user_warning_count: Int
)
