package com.belberix.shield.police.data.remote.entity

/**
 * ClassName：UserStatisticsData
 */
data class UserStatisticsData(
    val user_sub_num_day: Int?,//登录用户今日新增点位数
    val user_reg_num_day: Int?,//登录用户今日新增注册用户数
    val user_total_sub: Int?,//登录点位总数
    val user_total_subDel: Int?,//登录单位点位被删除总数
    val user_total_subOn: Int?,//登录单位开启定位点位数
    val user_total_reg: Int?,//登录单位注册用户总数
    val user_total_family: Int?,//登录单位守护家人总数
    val user_total_pro: Int?,//登录单位保护对象总数

    val user_today_warning: Int?,//登录单位今日警情数
    val user_all_warning: Int?,//登录单位警情总数
    val unit_total_num_sub: Int?,//运营单位总点位数
    val unit_total_num_reg: Int?,//运营单位总用户数
    val unit_all_warning: Int?,//运营单位总警情数
    val unit_sub_num_day: Int?,//登录单位今日新增点位数
    val unit_reg_num_day: Int?,//登录单位今日新增注册用户数
    val unit_total_subDel: Int?,//登录单位点位被删除总数
    val unit_total_subOn: Int?,//登录单位开启定位点位数
    val unit_total_family: Int?,//登录单位守护家人总数
    val unit_today_warning: Int?,//登录单位今日警情数
    val unit_total_pro: Int?,//登录单位保护对象总数
    val unit_pro_real: Int?,//登录单位实时警情数
)
