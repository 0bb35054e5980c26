/*
 * Shows statistics for one organization unit as a three-series line chart and a table, filtered by
 * unit path, time range and WeChat account. onCreate inflates the binding, then initView wires the
 * listeners and starts the first load for the path taken from the intent, and subscribeUI observes
 * the view model's LiveData. Picking another unit or account triggers setPathUpdate or
 * setWechatUpdate. Their observers then re-request the chart and the table using the current day,
 * type, tableDay and tableType fields. Each result observer dismisses the loading dialog and ends
 * pull-to-refresh.
 */
package com.belberix.shield.police.ui.statistics

import com.belberix.shield.police.ui.BaseActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartSymbolStyleType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartSymbolType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.belberix.shield.police.R
import com.belberix.shield.police.adapter.statistics.OrgStatisticsAdapter
import com.belberix.shield.police.data.remote.entity.statistics.WechatAccountData
import com.belberix.shield.police.databinding.ActivityStatisticsOrgUserBinding
import com.belberix.shield.police.sys.SXLog
import com.belberix.shield.police.ui.dialog.LoadingDialog
import com.belberix.shield.police.ui.dialog.OrgPickDialog
import com.belberix.shield.police.ui.popup.WechatPopup
import com.belberix.shield.police.utils.receiveException
import com.belberix.shield.police.utils.getScreenDensity
import com.belberix.shield.police.utils.view.showToolTipCompat
import com.belberix.shield.police.viewmodels.statistics.UserOrgViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 组织统计
 */
@AndroidEntryPoint(BaseActivity::class)
class OrgStatisticsActivity : Hilt_OrgStatisticsActivity() {
    /**
     * Created in initView; every data and failure observer dismisses it.
     */
    private var loadingDialog: LoadingDialog? = null
    private val viewModel by viewModels<UserOrgViewModel>()

    /**
     * Receives the table rows through submitList in the tableLiveData observer.
     */
    private val adapter = OrgStatisticsAdapter()

    /**
     * A new popup is built on every spinner click and kept here so that its selection callback can
     * dismiss it.
     */
    var wechatWindow: WechatPopup? = null

    /**
     * Handed to each new WechatPopup and refilled in place by the wechatAccountLiveData observer,
     * so the next popup opened lists the latest accounts.
     */
    private val wechatList = ArrayList<WechatAccountData>()

    companion object {
        // Intent extra key that carries the unit path.
        private const val PATH = "path"

        /**
         * 近7天
         */
        private const val TIME_7_DAY = "7"

        /**
         * 近半年
         */
        private const val TIME_180_DAY = "180"

        /**
         * 近6个月
         */
        private const val TIME_6_MONTH = "6"

        /**
         * 以天为单位
         */
        private const val TYPE_DAY = "day"

        /**
         * 以月为单位
         */
        private const val TYPE_MONTH = "month"

        // Passes the unit path as an extra; initView falls back to an empty path if the extra is
        // missing.
        fun start(context: Context, path: String) {
            val intent = Intent(context, OrgStatisticsActivity::class.java)
            intent.putExtra(PATH, path)
            context.startActivity(intent)
        }
    }

    /**
     * Set from the intent in initView and replaced when another unit is picked; listeners and
     * observers read it at the time they run.
     */
    var path = ""
    /**
     * The chart and the table get separate period and unit values, so month view can ask the chart
     * for "6" months and the table for "180" days.
     */
    private var day = TIME_7_DAY
    private var type = TYPE_DAY
    private var tableDay = TIME_7_DAY
    private var tableType = TYPE_DAY

    lateinit var binding: ActivityStatisticsOrgUserBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStatisticsOrgUserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        subscribeUI()
    }

    private fun initView() {
        // Reloads unit data and accounts for the current path; the observers call finishRefresh
        // when results or failures arrive.
        binding.layoutRefresh.setOnRefreshListener {
            viewModel.getDataFrom(path)
            viewModel.getWechatAccount(path)
        }
        loadingDialog = LoadingDialog(this)

        binding.spinner.setOnClickListener {
            wechatWindow = WechatPopup(this, wechatList) { item: WechatAccountData ->
                viewModel.setWechatUpdate(item.id.toString())
                binding.spinnerTextview.text = item.name
                wechatWindow?.dismiss()
            }
            wechatWindow!!.showAsDropDown(binding.spinner)
        }

        binding.recyclerView.adapter = adapter

        // This must run before the initial load below so that the first requests use the intent's
        // path.
        path = intent.getStringExtra(PATH) ?: ""

        binding.switchAccount.setOnClickListener {
            OrgPickDialog(
                this as Activity, viewModel.getOrgArchiveList()
            ) { orgData ->
                binding.groupName.text = orgData.name
                // Path is assigned before setPathUpdate because the pathLiveData observer reads
                // this field, not the emitted value.
                path = orgData.unit_path
                viewModel.setPathUpdate(orgData.unit_path)
            }.show()
        }

        viewModel.getDataFrom(path)
        viewModel.getWechatAccount(path)

        // For example, choosing month sets the chart to "6" by "month" and the table to "180",
        // while the table keeps the unchanged tableType.
        binding.timeGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radio_day -> {
                    day = TIME_7_DAY
                    type = TYPE_DAY
                    tableDay = TIME_7_DAY
                    viewModel.chartStatistics(day, path, viewModel.wechatId, type)
                    // Clears the table first so that rows from the previous period are not shown
                    // while the new query runs.
                    viewModel.clearTableData()
                    viewModel.tableStatistics(tableDay, path, viewModel.wechatId, tableType)
                }
                R.id.radio_month -> {
                    day = TIME_6_MONTH
                    type = TYPE_MONTH
                    tableDay = TIME_180_DAY
                    viewModel.chartStatistics(day, path, viewModel.wechatId, type)
                    viewModel.clearTableData()
                    viewModel.tableStatistics(tableDay, path, viewModel.wechatId, tableType)
                }
            }
        }

        binding.tableTip.setOnClickListener {
            showToolTipCompat(
                this,
                binding.tableTip,
                "温馨提示：操作删除单位、删除宣传员、宣传员单位变更时，此单位/宣传员的推广战果将会同时删除，请谨慎操作！"
            )
            SXLog.i("getScreenDensity is ${getScreenDensity(this)}")
        }
    }

    private fun subscribeUI() {
        // Labels the view with the first unit's name; an empty list leaves the label unchanged.
        viewModel.orgArchiveLiveData.observe(this) { list ->
            loadingDialog?.dismiss()
            if (list.isNotEmpty()) {
                binding.groupName.text = list[0].name
            }
        }

        viewModel.chartLiveData.observe(this) {
            loadingDialog?.dismiss()
            // Reads xdata as the categories and indexes title and ydata at 0 to 2, so each
            // response needs at least three entries in both.
            val aaChartModel: AAChartModel =
                AAChartModel().chartType(AAChartType.Line).backgroundColor("#ffffff").yAxisTitle("")
                    .categories(it.xdata.toTypedArray()).markerRadius(3f)
                    .markerSymbol(AAChartSymbolType.Circle)
                    .markerSymbolStyle(AAChartSymbolStyleType.InnerBlank).dataLabelsEnabled(false)
                    .yAxisGridLineWidth(0f).series(
                        arrayOf(
                            AASeriesElement().color("#73DEB3").name(it.title[0])
                                .data(it.ydata[0].toTypedArray()),
                            AASeriesElement().color("#73A0FA").name(it.title[1])
                                .data(it.ydata[1].toTypedArray()),
                            AASeriesElement().color("#EB8165").name(it.title[2])
                                .data(it.ydata[2].toTypedArray())
                        )
                    )
            binding.aaChartView.aa_drawChartWithChartModel(aaChartModel)
            binding.layoutRefresh.finishRefresh()
        }

        viewModel.tableLiveData.observe(this) {
            loadingDialog?.dismiss()
            adapter.submitList(it)
            binding.layoutRefresh.finishRefresh()
        }

        viewModel.wechatAccountLiveData.observe(this) {
            loadingDialog?.dismiss()
            wechatList.clear()
            // The spinner is hidden when there are no accounts; the list is cleared first so that
            // entries are not duplicated.
            binding.spinner.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            wechatList.addAll(it)
            binding.layoutRefresh.finishRefresh()
            if (it.isNotEmpty()) {
                // Shows the name of the first account whose id equals the view model's wechatId
                // parsed as an Int.
                binding.spinnerTextview.text = it.filter { w -> w.id == viewModel.wechatId.toInt() }[0].name
            }
        }

        // The emitted value is ignored; the requests use the activity's current fields.
        viewModel.pathLiveData.observe(this) {
            //更新统计图
            viewModel.chartStatistics(day, path, viewModel.wechatId, type)
            //更新表格
            viewModel.tableStatistics(tableDay, path, viewModel.wechatId, tableType)
        }

        viewModel.wechatLiveData.observe(this) {
            viewModel.chartStatistics(day, path, viewModel.wechatId, type)
            //更新表格
            viewModel.tableStatistics(tableDay, path, viewModel.wechatId, tableType)
        }

        // A null failure still dismisses the dialog and stops the refresh.
        viewModel.failure.observe(this) {
            loadingDialog?.dismiss()
            it?.let { throwable ->
                throwable.receiveException(this)
            }
            binding.layoutRefresh.finishRefresh()
        }
    }
}
