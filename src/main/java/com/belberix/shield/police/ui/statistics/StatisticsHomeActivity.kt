/*
 * Shows a statistics report screen for a date range and a unit, and reloads it whenever the user
 * picks new dates or a different unit. The caller can pass a unit name and a date range in the
 * launch Intent. The start and end dates and the selected unit id are held in fields that are
 * shared by the date picker callback, the unit popup callback and the account observer, and each
 * of these sends them to StatisticsViewModel.statisticsReport. onCreate first requests the account
 * list. When that list arrives, the first report is requested. Each report that arrives fills the
 * count and amount views and picks the layout and scope texts from its type.
 */
package com.belberix.shield.police.ui.statistics

import com.belberix.shield.police.ui.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.belberix.shield.police.data.remote.entity.StatisticsReportData
import com.belberix.shield.police.data.remote.entity.UnitData
import com.belberix.shield.police.databinding.ActivityStatisticsHomeBinding
import com.belberix.shield.police.ui.dialog.DatePickerDialog
import com.belberix.shield.police.ui.popup.UnitSwitchPopup
import com.belberix.shield.police.utils.DateAndTimeUtil
import com.belberix.shield.police.utils.getCountStringWithW
import com.belberix.shield.police.viewmodels.StatisticsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class StatisticsHomeActivity : Hilt_StatisticsHomeActivity() {

    companion object {
        /**
         * Marks the "all units" choice. The popup's first entry uses the same literal -1, so
         * choosing it sends this value to statisticsReport.
         */
        private const val ALL_UNIT_ID = -1
        private const val UNIT_NAME = "unitName"
        private const val START_TIME = "startTime"
        private const val END_TIME = "endTime"

        /**
         * Empty startTime or endTime makes initViews fall back to today's date for both ends of
         * the range.
         */
        fun start(ctx: Context, unitName: String, startTime: String = "", endTime: String = "") {
            ctx.startActivity(Intent(ctx, StatisticsHomeActivity::class.java).apply {
                putExtra(UNIT_NAME, unitName)
                putExtra(START_TIME, startTime)
                putExtra(END_TIME, endTime)
            })
        }
    }

    private lateinit var binding: ActivityStatisticsHomeBinding
    private val viewModel: StatisticsViewModel by viewModels()
    private var startDate: String = ""
    private var endDate: String = ""
    /**
     * Stays at ALL_UNIT_ID until the account list supplies a single unit or the user picks one in
     * the popup.
     */
    private var unitId: Int = ALL_UNIT_ID
    /**
     * Stays null when the account list has one entry or none, so clicking the unit indicator then
     * does nothing.
     */
    private var popupWindow: UnitSwitchPopup? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStatisticsHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val unitName = intent.getStringExtra(UNIT_NAME)
        // A missing extra becomes an empty string, so initViews treats it the same as an empty
        // range.
        startDate = intent.getStringExtra(START_TIME) ?: ""
        endDate = intent.getStringExtra(END_TIME) ?: ""
        // initViews is called before subscribeUI, so the account request is made before any
        // observer is attached; the observer still receives the value, because LiveData delivers
        // its latest value when observation starts.
        initViews(unitName)
        subscribeUI()
    }

    private fun initViews(unitName: String?) {
        // If either end is empty, both are replaced by today's date in yyyy-MM-dd form, so a range
        // is never half-filled.
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            val currentTime = System.currentTimeMillis()
            startDate = DateAndTimeUtil.conversionTime(currentTime, "yyyy-MM-dd")
            endDate = DateAndTimeUtil.conversionTime(currentTime, "yyyy-MM-dd")

        } else {
            // The label is only set here when both dates came from the Intent.
            binding.dateIndicator.text = "$startDate - $endDate"
        }
        binding.dateIndicator.setOnClickListener {
            val dialog = DatePickerDialog(this@StatisticsHomeActivity)
            dialog.setOnDatePickListener(object : DatePickerDialog.OnDatePickListener {
                // The parameter names hide the fields, so the fields are assigned through the
                // this@StatisticsHomeActivity qualifier below. The values are epoch milliseconds
                // and are turned into yyyy-MM-dd strings.
                override fun onDatePick(startDate: Long, endDate: Long) {
                    val start = DateAndTimeUtil.conversionTime(startDate, "yyyy-MM-dd")
                    val end = DateAndTimeUtil.conversionTime(endDate, "yyyy-MM-dd")
                    this@StatisticsHomeActivity.startDate = start
                    this@StatisticsHomeActivity.endDate = end
                    binding.dateIndicator.text = "$start - $end"
                    // Reloads with the new range while keeping the unit that is currently
                    // selected.
                    viewModel.statisticsReport(start, end, unitId)
                }
            })
            dialog.show()
        }
        binding.unitIndicator.setOnClickListener {
            popupWindow?.showAsDropDown(binding.unitIndicator)
        }
        // Only the account list is requested here. The first report request waits for the account
        // observer.
        viewModel.statisticsAccount()
    }

    private fun subscribeUI() {
        viewModel.accountListLiveData.observe(this) {
            // With a single account, its id becomes the report unit and the switcher is hidden.
            // With no accounts, unitId stays -1 and the switcher is hidden as well.
            if (it.size <= 1) {
                if (it.isNotEmpty()) {
                    unitId = it[0].id
                }
                binding.unitIndicator.visibility = View.GONE
            } else {
                // The observer's list is copied so that the "all" entry can be added at index 0
                // without changing the LiveData value.
                val list = arrayListOf<UnitData>()
                list.addAll(it)
                list.add(0, UnitData(-1, "全部"))
                // Each new emission of a list with more than one entry replaces the popup, but
                // unitId keeps the last choice.
                popupWindow = UnitSwitchPopup(this@StatisticsHomeActivity, list, {
                    unitId = it.id
                    binding.unitIndicator.text = it.name
                    popupWindow?.dismiss()
                    // The report is reloaded with the chosen unit and the current date range.
                    viewModel.statisticsReport(startDate, endDate, unitId)
                })
            }
            // Runs on every emission of the account list, so each new list also triggers a report
            // request with the current unitId.
            viewModel.statisticsReport(startDate, endDate, unitId)
        }
        viewModel.statisticsReportData.observe(this) { data ->
            binding.statisticsNewFollow.setValueFormat(data.user_sub_num_day)
            binding.statisticsNewRegister.setValueFormat(data.user_reg_num_day)
            binding.statisticsTotalFollower.setValueFormat(data.user_total_sub)
            binding.statisticsTotalRegister.setValueFormat(data.user_total_reg)
            binding.statisticsCancelFollower.setValueFormat(data.user_total_subDel)
            binding.statisticsFamily.setValueFormat(data.user_total_family)
            binding.statisticsFollower.setValueFormat(data.user_total_subOn)
            binding.statisticsUserProtection.setValueFormat(data.user_total_pro)

            binding.statisticsNacaDownload.setValueFormat(data.down_day)
            binding.statisticsNacaNewRegister.setValueFormat(data.install_day)
            binding.statisticsTotalDownload.setValueFormat(data.down_total)
            binding.statisticsNacaTotalRegister.setValueFormat(data.install_total)

            // A type of 3 selects the personal layout and the personal report title; any other
            // type shows the unit layout. For example, a type of 3 with the name X gives the title
            // "X-个人统计报告".
            binding.drudgeryForewarnLayout.visibility = if (data.type == 3) View.VISIBLE else View.GONE
            binding.managerForewarnLayout.visibility = if (data.type == 3) View.GONE else View.VISIBLE
            binding.statisticsLabel.text = "${data.name}-${if (data.type == 3) "个人统计报告" else "单位统计报告"}"
            // Each branch fills only the views inside the layout that was just made visible.
            if (data.type == 3) {
                //drudgeryForewarnLayout
                binding.statisticsNewRescueD.setValueFormat(data.user_today_warning)
                binding.statisticsTotalRescueD.setValueFormat(data.user_all_warning)
                // The amount fields are strings. For example, "abc" or an empty string cannot be
                // parsed as a number, so "0元" is shown instead.
                binding.statisticsRescueAmountNewD.setValue(transferToW(data.user_today_warning_dissuade_money))
                binding.statisticsDefraudAmountNewD.setValue(transferToW(data.user_today_warning_cheated_money))
                binding.statisticsRescueAmountTotalD.setValue(transferToW(data.user_all_warning_dissuade_money))
                binding.statisticsDefraudAmountTotalD.setValue(transferToW(data.user_all_warning_cheated_money))
                binding.statisticsNewRescueD.setTipText("宣传员本人，新增已劝阻预警条数")
                binding.statisticsTotalRescueD.setTipText("宣传员本人，累计（上线至今）已劝阻预警条数")
                binding.statisticsRescueAmountNewD.setTipText("宣传员本人，新增已劝阻预警，累计已劝阻金额")
                binding.statisticsDefraudAmountNewD.setTipText("宣传员本人，新增已劝阻预警，累计已被骗金额")
                binding.statisticsRescueAmountTotalD.setTipText("宣传员本人，从上线至今已劝阻预警，累计已劝阻金额")
                binding.statisticsDefraudAmountTotalD.setTipText("宣传员本人，从上线至今已劝阻预警，累计已被骗金额")
            } else {
                //managerForewarnLayout
                binding.statisticsNewForewarn.setValueFormat(data.user_warning_count)//新增预警数量
                binding.statisticsNewRescue.setValueFormat(data.user_today_warning)//新增已阻预警条数
                binding.statisticsTotalForewarn.setValueFormat(data.user_all_warning_count)//累计（上线至今）接收的预警数量
                binding.statisticsTotalRescue.setValueFormat(data.user_all_warning)//累计（上线至今）已劝阻预警条数 user_all_warning
                binding.statisticsRescueAmountNew.setValue(transferToW(data.user_today_warning_dissuade_money))
                binding.statisticsDefraudAmountNew.setValue(transferToW(data.user_today_warning_cheated_money))
                binding.statisticsRescueAmountTotal.setValue(transferToW(data.user_all_warning_dissuade_money))
                // statisticsProtectionTotal is given the cheated-money total here, to match the
                // unit layout's tip text below.
                binding.statisticsProtectionTotal.setValue(transferToW(data.user_all_warning_cheated_money))

                binding.statisticsNewForewarn.setTipText("本单位及下级单位，新增接收预警数量")
                binding.statisticsNewRescue.setTipText("本单位及下级单位，新增已阻预警条数")
                binding.statisticsTotalForewarn.setTipText("本单位及下级单位，累计（上线至今）接收的预警数量")
                binding.statisticsTotalRescue.setTipText("本单位及下级单位，累计（上线至今）已劝阻预警条数")
                binding.statisticsRescueAmountNew.setTipText("本单位及下级单位，新增已劝阻预警，累计已劝阻金额")
                binding.statisticsDefraudAmountNew.setTipText("本单位及下级单位，新增已劝阻预警，累计已被骗金额")
                binding.statisticsRescueAmountTotal.setTipText("本单位及下级单位，从上线至今已劝阻预警，累计已劝阻金额")
                binding.statisticsProtectionTotal.setTipText("本单位及下级单位，从上线至今已劝阻预警，累计已被骗金额")
            }

            // The tip prefix uses the same type check: a personal scope when the type is 3, and
            // otherwise this unit plus its subordinate units.
            binding.statisticsNewFollow.setTipText("${if (data.type == 3) "宣传员本人" else "本单位及下级单位"}，新增邀请扫码关注公众号人数")
            binding.statisticsNewRegister.setTipText("${if (data.type == 3) "宣传员本人" else "本单位及下级单位"}，新增邀请扫码注册小程序人数")
            binding.statisticsTotalFollower.setTipText("${if (data.type == 3) "宣传员本人" else "本单位及下级单位"}，累计（上线至今）邀请扫码关注公众号人数")
            binding.statisticsTotalRegister.setTipText("${if (data.type == 3) "宣传员本人" else "本单位及下级单位"}，累计（上线至今）邀请扫码注册小程序人数")
            binding.statisticsCancelFollower.setTipText("${if (data.type == 3) "宣传员本人" else "本单位及下级单位"}，累计（上线至今）已取消关注公众号人数")
            binding.statisticsFamily.setTipText("${if (data.type == 3) "宣传员本人" else "本单位及下级单位"}，累计（上线至今）扫码注册用户添加的家人数")
            binding.statisticsFollower.setTipText("${if (data.type == 3) "宣传员本人" else "本单位及下级单位"}，从上线至今的扫码关注用户中，仍在关注总人数（仍在关注=累计关注-已取关）")
            // This tip's wording differs from the others, so it uses its own prefixes instead of
            // the shared pair.
            binding.statisticsUserProtection.setTipText("${if (data.type == 3) "宣传员本人从上线至今的" else "本单位及下级单位从上线至今"}，累计受保护总人数（累计受保护=累计注册+家人数）")
            binding.statisticsNacaDownload.setTipText("${if (data.type == 3) "宣传员本人" else "本单位及下级单位"}，新增邀请下载国家反诈APP人数")
            binding.statisticsNacaNewRegister.setTipText("${if (data.type == 3) "宣传员本人" else "本单位及下级单位"}，新增邀请注册国家反诈APP人数")
            binding.statisticsTotalDownload.setTipText("${if (data.type == 3) "宣传员本人" else "本单位及下级单位"}，累计（上线至今）邀请下载国家反诈APP人数")
            binding.statisticsNacaTotalRegister.setTipText("${if (data.type == 3) "宣传员本人" else "本单位及下级单位"}，累计（上线至今）邀请注册国家反诈APP人数")
        }
    }

    /**
     * 看元转万元
     */
    private fun transferToW(str: String): String {
        // The amount is parsed as a Float and formatted by getCountStringWithW with the "万"
        // suffix, then "元" is appended. Any failure, such as a NumberFormatException from
        // str.toFloat, is printed and gives "0元", so a bad amount never stops the observer.
        return try {
            str.toFloat().getCountStringWithW("万") + "元"
        } catch (e: Exception) {
            e.printStackTrace()
            "0" + "元"
        }
    }


}
