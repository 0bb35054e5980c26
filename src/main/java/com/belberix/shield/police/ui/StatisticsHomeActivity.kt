/*
 * Shows a statistics report screen for a unit name and date range passed in the launching Intent.
 * onCreate reads the extras, initViews settles the date range and requests the report from
 * StatisticsViewModel, and subscribeUI binds each delivered report onto the layout. A report whose
 * type is 3 fills the personal block and hides the unit block, and any other type does the
 * reverse. Tapping the date indicator opens a picker whose chosen range triggers a new request,
 * and the same observer then redraws the page.
 */
package com.belberix.shield.police.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.belberix.shield.police.databinding.ActivityStatisticsHomeBinding
import com.belberix.shield.police.ui.dialog.DatePickerDialog
import com.belberix.shield.police.utils.DateAndTimeUtil
import com.belberix.shield.police.utils.getCountStringWithW
import com.belberix.shield.police.viewmodels.StatisticsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StatisticsHomeActivity : Hilt_StatisticsHomeActivity() {

    /**
     * Extra keys shared by start and onCreate, so the writer and the reader of each value cannot
     * drift apart.
     */
    companion object {
        private const val UNIT_NAME = "unitName"
        private const val START_TIME = "startTime"
        private const val END_TIME = "endTime"

        /**
         * Empty default times make initViews fall back to today's date for both ends of the range.
         */
        fun start(ctx: Context, unitName: String, startTime: String = "", endTime: String = "") {
            ctx.startActivity(Intent(ctx, StatisticsHomeActivity::class.java).apply {
                putExtra(UNIT_NAME, unitName)
                putExtra(START_TIME, startTime)
                putExtra(END_TIME, endTime)
            })
        }
    }

    /**
     * Assigned in onCreate before initViews and subscribeUI run, because both dereference it.
     */
    private lateinit var binding: ActivityStatisticsHomeBinding

    private val viewModel: StatisticsViewModel by viewModels()

    /**
     * 开始时间，格式：yyyy-MM-dd
     */
    private var startDate: String? = ""
    /**
     * 结束时间，格式：yyyy-MM-dd
     */
    private var endDate: String? = ""

    /**
     * Order matters here: the content view and the date fields must be set before initViews reads
     * them, and binding must exist before subscribeUI's observer writes to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityStatisticsHomeBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Each getStringExtra returns null if the extra is absent, and initViews handles null
        // through TextUtils.isEmpty.
        val unitName = intent.getStringExtra(UNIT_NAME)
        startDate = intent.getStringExtra(START_TIME)
        endDate = intent.getStringExtra(END_TIME)

        initViews(unitName)
        subscribeUI()
    }

    /**
     * The indicator text is only set when both dates came from the Intent, and a missing or empty
     * date on either side replaces both with today.
     */
    private fun initViews(unitName: String?) {
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            binding.dateIndicator.text = "$startDate - $endDate"
        } else {
            // One timestamp formats both ends, so the fallback is a single-day range, e.g. start
            // and end both become the same yyyy-MM-dd string.
            val nowTime = System.currentTimeMillis()
            // 格式 yyyy-MM-dd
            startDate = DateAndTimeUtil.conversionTime(nowTime, "yyyy-MM-dd")
            endDate = DateAndTimeUtil.conversionTime(nowTime, "yyyy-MM-dd")
        }

        binding.dateIndicator.setOnClickListener { _ ->
            DatePickerDialog(this).apply {
                onDatePickListener =
                    object : DatePickerDialog.OnDatePickListener {
                        // Both picked values go through the same formatter as currentTimeMillis
                        // above, and the request uses these locals, not the startDate and endDate
                        // fields.
                        override fun onDatePick(startDate: Long, endDate: Long) {
                            val start = DateAndTimeUtil.conversionTime(startDate, "yyyy-MM-dd")
                            val end = DateAndTimeUtil.conversionTime(endDate, "yyyy-MM-dd")
                            binding.dateIndicator.text = "$start - $end"
                            viewModel.statisticsReport(start, end)
                        }
                    }
                show()
            }
        }

        // Initial request, sent after the picker listener is attached and before subscribeUI
        // registers its observer.
        viewModel.statisticsReport(startDate, endDate)
    }

    /**
     * One observer handles every report, whether from the initial request or a picker change,
     * rewriting all shared cells and the block for the current type.
     */
    private fun subscribeUI() {
        viewModel.statisticsReportData.observe(this) {
            // These twelve cells exist in both modes, so they are filled before branching on type.
            binding.statisticsNewFollow.setValueFormat(it.user_sub_num_day)
            binding.statisticsNewRegister.setValueFormat(it.user_reg_num_day)
            binding.statisticsTotalFollower.setValueFormat(it.user_total_sub)
            binding.statisticsTotalRegister.setValueFormat(it.user_total_reg)
            binding.statisticsCancelFollower.setValueFormat(it.user_total_subDel)
            binding.statisticsFamily.setValueFormat(it.user_total_family)
            binding.statisticsFollower.setValueFormat(it.user_total_subOn)
            binding.statisticsUserProtection.setValueFormat(it.user_total_pro)
            binding.statisticsNacaDownload.setValueFormat(it.down_day)
            binding.statisticsNacaNewRegister.setValueFormat(it.install_day)
            binding.statisticsTotalDownload.setValueFormat(it.down_total)
            binding.statisticsNacaTotalRegister.setValueFormat(it.install_total)
            // 宣传员相关
            binding.drudgeryForewarnLayout.visibility = if (it.type == 3) View.VISIBLE else View.GONE
            binding.managerForewarnLayout.visibility = if (it.type == 3) View.GONE else View.VISIBLE

            // The label joins the report name with a personal or unit title chosen by the same
            // type test.
            binding.statisticsLabel.text = "${it.name}-${if (it.type == 3) "个人统计报告" else "单位统计报告"}"
            // Money cells take strings built by transferToW, while count cells go through
            // setValueFormat.
            if (it.type == 3) {
                binding.statisticsNewRescueD.setValueFormat(it.user_today_warning)
                binding.statisticsTotalRescueD.setValueFormat(it.user_all_warning)
                binding.statisticsRescueAmountNewD.value =
                    transferToW(it.user_today_warning_dissuade_money)
                binding.statisticsDefraudAmountNewD.value =
                    transferToW(it.user_today_warning_cheated_money)
                binding.statisticsRescueAmountTotalD.value =
                    transferToW(it.user_all_warning_dissuade_money)
                binding.statisticsDefraudAmountTotalD.value =
                    transferToW(it.user_all_warning_cheated_money)

                binding.statisticsNewRescueD.tipText = "宣传员本人，新增已劝阻预警条数"
                binding.statisticsTotalRescueD.tipText = "宣传员本人，累计（上线至今）已劝阻预警条数"
                binding.statisticsRescueAmountNewD.setTipText("宣传员本人，新增已劝阻预警，累计已劝阻金额")
                binding.statisticsDefraudAmountNewD.setTipText("宣传员本人，新增已劝阻预警，累计已被骗金额")
                binding.statisticsRescueAmountTotalD.setTipText("宣传员本人，从上线至今已劝阻预警，累计已劝阻金额")
                binding.statisticsDefraudAmountTotalD.setTipText("宣传员本人，从上线至今已劝阻预警，累计已被骗金额")
            } else {
                // The unit block has two warning-count cells with no personal counterpart, so only
                // this branch reads user_warning_count and user_all_warning_count.
                binding.statisticsNewForewarn.setValueFormat(it.user_warning_count)
                binding.statisticsNewRescue.setValueFormat(it.user_today_warning)
                binding.statisticsTotalForewarn.setValueFormat(it.user_all_warning_count)
                binding.statisticsTotalRescue.setValueFormat(it.user_all_warning)
                binding.statisticsRescueAmountNew.value =
                    transferToW(it.user_today_warning_dissuade_money)
                binding.statisticsDefraudAmountNew.value =
                    transferToW(it.user_today_warning_cheated_money)
                binding.statisticsRescueAmountTotal.value =
                    transferToW(it.user_all_warning_dissuade_money)
                binding.statisticsProtectionTotal.value =
                    transferToW(it.user_all_warning_cheated_money)

                binding.statisticsNewForewarn.tipText = "本单位及下级单位，新增接收预警数量"
                binding.statisticsNewRescue.tipText = "本单位及下级单位，新增已阻预警条数"
                binding.statisticsTotalForewarn.tipText = "本单位及下级单位，累计（上线至今）接收的预警数量"
                binding.statisticsTotalRescue.tipText = "本单位及下级单位，累计（上线至今）已劝阻预警条数"
                binding.statisticsRescueAmountNew.setTipText("本单位及下级单位，新增已劝阻预警，累计已劝阻金额")
                binding.statisticsDefraudAmountNew.setTipText("本单位及下级单位，新增已劝阻预警，累计已被骗金额")
                binding.statisticsRescueAmountTotal.setTipText("本单位及下级单位，从上线至今已劝阻预警，累计已劝阻金额")
                binding.statisticsProtectionTotal.setTipText("本单位及下级单位，从上线至今已劝阻预警，累计已被骗金额")
            }

            // Shared tips are rebuilt on every report because their subject, the individual or the
            // unit and its subordinate units, depends on the type.
            binding.statisticsNewFollow.setTipText("${if (it.type == 3) "宣传员本人" else "本单位及下级单位"}，新增邀请扫码关注公众号人数")
            binding.statisticsNewRegister.setTipText("${if (it.type == 3) "宣传员本人" else "本单位及下级单位"}，新增邀请扫码注册小程序人数")
            binding.statisticsTotalFollower.setTipText("${if (it.type == 3) "宣传员本人" else "本单位及下级单位"}，累计（上线至今）邀请扫码关注公众号人数")
            binding.statisticsTotalRegister.setTipText("${if (it.type == 3) "宣传员本人" else "本单位及下级单位"}，累计（上线至今）邀请扫码注册小程序人数")
            binding.statisticsCancelFollower.setTipText("${if (it.type == 3) "宣传员本人" else "本单位及下级单位"}，累计（上线至今）已取消关注公众号人数")
            binding.statisticsFamily.setTipText("${if (it.type == 3) "宣传员本人" else "本单位及下级单位"}，累计（上线至今）扫码注册用户添加的家人数")
            binding.statisticsFollower.setTipText("${if (it.type == 3) "宣传员本人" else "本单位及下级单位"}，从上线至今的扫码关注用户中，仍在关注总人数（仍在关注=累计关注-已取关）")
            // Unlike its neighbours, this tip's personal and unit prefixes differ in wording
            // beyond the subject, so edit both strings together.
            binding.statisticsUserProtection.setTipText("${if (it.type == 3) "宣传员本人从上线至今的" else "本单位及下级单位从上线至今"}，累计受保护总人数（累计受保护=累计注册+家人数）")
            binding.statisticsNacaDownload.setTipText("${if (it.type == 3) "宣传员本人" else "本单位及下级单位"}，新增邀请下载国家反诈APP人数")
            binding.statisticsNacaNewRegister.setTipText("${if (it.type == 3) "宣传员本人" else "本单位及下级单位"}，新增邀请注册国家反诈APP人数")
            binding.statisticsTotalDownload.setTipText("${if (it.type == 3) "宣传员本人" else "本单位及下级单位"}，累计（上线至今）邀请下载国家反诈APP人数")
            binding.statisticsNacaTotalRegister.setTipText("${if (it.type == 3) "宣传员本人" else "本单位及下级单位"}，累计（上线至今）邀请注册国家反诈APP人数")
        }
    }

    /**
     * Parses the amount as a Float, formats it with the "万" unit through getCountStringWithW, and
     * appends "元".
     */
    private fun transferToW(v: String): String {
        return try {
            getCountStringWithW(v.toFloat(), "万") + "元"
        } catch (e: Exception) {
            e.printStackTrace()
            "0元"
        }
    }
}
