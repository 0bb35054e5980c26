/*
 * Fills the statistics widgets with counts formatted by formatDecimal; a null count in
 * UserStatisticsData is shown as 0. setData fills the same views from either the user_* or the
 * unit_* fields, depending on role. The board variant reads only unit fields, and initView links
 * the widget to the statistics home screen for one unit.
 */
package com.belberix.shield.police.ui.widget

import com.belberix.shield.police.data.remote.entity.AppStatisticsData
import com.belberix.shield.police.data.remote.entity.UserStatisticsData
import com.belberix.shield.police.databinding.WidgetStatisticsBinding
import com.belberix.shield.police.databinding.WidgetStatisticsBoardBinding
import com.belberix.shield.police.ui.statistics.StatisticsHomeActivity
import com.belberix.shield.police.utils.formatDecimal

/**
 * These fields go to formatDecimal without a null fallback, unlike the UserStatisticsData setters.
 */
fun WidgetStatisticsBinding.setAppData(data: AppStatisticsData) {
    dailyDownload.text = formatDecimal(data.down_day)
    dailySignUp.text = formatDecimal(data.install_day)
    totalDownload.text = formatDecimal(data.down_total)
    totalSignUp.text = formatDecimal(data.install_total)
}

fun WidgetStatisticsBinding.setData(data: UserStatisticsData, role: String?) {
    // Only an exact match with this literal picks the user_* fields, and a null or any other role
    // falls to the unit branch.
    if (role == "宣传员") {
        userType.text = "个人"
        dailyFollow.text = formatDecimal(data.user_sub_num_day ?: 0)
        dailyRegister.text = formatDecimal(data.user_reg_num_day ?: 0)
        dailySurvivor.text = formatDecimal(data.user_today_warning ?: 0)
        totalFollower.text = formatDecimal(data.user_total_sub ?: 0)
        totalFollowing.text = formatDecimal(data.user_total_subOn ?: 0)
        totalUnfollow.text = formatDecimal(data.user_total_subDel ?: 0)
        totalProtected.text = formatDecimal(data.user_total_pro ?: 0)
        totalRegister.text = formatDecimal(data.user_total_reg ?: 0)
        totalHomeProtect.text = formatDecimal(data.user_total_family ?: 0)
        totalSurvivor.text = formatDecimal(data.user_all_warning ?: 0)
    } else {
        userType.text = "单位"
        dailyFollow.text = formatDecimal(data.unit_sub_num_day ?: 0)
        dailyRegister.text = formatDecimal(data.unit_reg_num_day ?: 0)
        dailySurvivor.text = formatDecimal(data.unit_today_warning ?: 0)
        // The unit field names differ from their user counterparts (unit_total_num_sub here,
        // against user_total_sub), so check each pair when renaming.
        totalFollower.text = formatDecimal(data.unit_total_num_sub ?: 0)
        totalFollowing.text = formatDecimal(data.unit_total_subOn ?: 0)
        totalUnfollow.text = formatDecimal(data.unit_total_subDel ?: 0)
        totalProtected.text = formatDecimal(data.unit_total_pro ?: 0)
        totalRegister.text = formatDecimal(data.unit_total_num_reg ?: 0)
        totalHomeProtect.text = formatDecimal(data.unit_total_family ?: 0)
        totalSurvivor.text = formatDecimal(data.unit_all_warning ?: 0)
    }
}

/**
 * unitName is captured when this runs, and a later call replaces the listener.
 */
fun WidgetStatisticsBinding.initView(unitName: String) {
    toStatisticsHome.setOnClickListener {
        StatisticsHomeActivity.start(it.context, unitName)
    }
}

/**
 * Fills only three board counts, always from the unit fields.
 */
fun WidgetStatisticsBoardBinding.setData(data: UserStatisticsData) {
    totalFollower.text = formatDecimal(data.unit_total_num_sub ?: 0)
    totalRegister.text = formatDecimal(data.unit_total_num_reg ?: 0)
    // Protected reads unit_pro_real here, whereas setData uses unit_total_pro.
    totalProtected.text = formatDecimal(data.unit_pro_real ?: 0)
}
