/*
 * Shows organisation statistics trends as a column chart and a lockable table, fed by a view model
 * shared with the host activity. onCreateView inflates the binding first, because initView and
 * subscribeUI both use it. initView reads the starting path from the activity intent. subscribeUI
 * then observes four LiveData streams: a new path or wechat value stores the filter, calls
 * clearTableData and asks for trend data with both current filters. The chart and table redraw
 * whenever their own data arrives.
 */
package com.belberix.shield.police.ui.statistics

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.belberix.shield.police.databinding.FragmentTrendBinding
import com.belberix.shield.police.ui.widget.lockableview.LockTableView
import com.belberix.shield.police.utils.view.initWithNoCallback
import com.belberix.shield.police.utils.view.showToolTipCompat
import com.belberix.shield.police.viewmodels.statistics.UserOrgViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class TrendFragment : Hilt_TrendFragment() {
    private lateinit var binding: FragmentTrendBinding
    /**
     * activityViewModels returns the instance owned by the host activity, so filter values set
     * elsewhere in that activity reach this fragment.
     */
    private val vm: UserOrgViewModel by activityViewModels()

    /**
     * Sent with every trend request and stays "-1" until wechatLiveData emits.
     */
    private var wechat = "-1"
    /**
     * Starts from the intent extra and is replaced by each pathLiveData emission.
     */
    private var path = ""
    /**
     * Replaced by a new table each time table data arrives.
     */
    private var mLockTableView: LockTableView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTrendBinding.inflate(inflater, container, false)
        initView()
        subscribeUI()
        return binding.root
    }

    private fun initView() {
        // A missing activity or extra leaves the path empty.
        path = activity?.intent?.getStringExtra("path") ?: ""
        binding.tableTip.setOnClickListener {
            showToolTipCompat(
                this,
                binding.tableTip,
                "温馨提示：操作删除单位、删除宣传员、宣传员单位变更时，此单位/宣传员的推广战果将会同时删除，请谨慎操作！"
            )
        }
    }

    private fun subscribeUI() {
        // Using viewLifecycleOwner removes these observers when the view is destroyed, so binding
        // is touched only while a view exists.
        vm.orgStatisticsTrendLiveData.observe(viewLifecycleOwner) {
            val dates = ArrayList<String>()
            val subs = ArrayList<Any>()
            val regs = ArrayList<Any>()
            val fams = ArrayList<Any>()
            val pros = ArrayList<Any>()
            // Builds parallel lists where index i in each list is the same entry; 3 entries give 3
            // date categories and four series of 3 values each.
            for (index in it.indices) {
                dates.add(it[index].date)
                subs.add(it[index].sub)
                regs.add(it[index].reg)
                fams.add(it[index].fam)
                pros.add(it[index].pro)
            }

            // Entries arrive newest first; the chart shows them oldest first
            val aaChartModel = AAChartModel()
                .chartType(AAChartType.Column)
                .backgroundColor("#ffffff")
                .yAxisTitle("")
                .categories(dates.reversed().toTypedArray())
                .series(
                    arrayOf(
                        AASeriesElement()
                            .name("新增关注数")
                            .data(subs.reversed().toTypedArray()),
                        AASeriesElement()
                            .name("新增注册数")
                            .data(regs.reversed().toTypedArray()),
                        AASeriesElement()
                            .name("添加家人数")
                            .data(fams.reversed().toTypedArray()),
                        AASeriesElement()
                            .name("受保护人数")
                            .data(pros.reversed().toTypedArray())
                    )
                )
            // The whole chart is redrawn on each emission.
            binding.aaChartView.aa_drawChartWithChartModel(aaChartModel)
        }
        vm.tableDataLiveData.observe(viewLifecycleOwner) {
            initTableView(it)
        }
        vm.pathLiveData.observe(viewLifecycleOwner) {
            path = it
            vm.clearTableData()
            // Requests data for the new path with the current wechat value and 0.
            vm.orgStatisticsTrend(path, wechat, 0)
        }
        vm.wechatLiveData.observe(viewLifecycleOwner) {
            wechat = it
            vm.clearTableData()
            // Same request as on a path change, using the new wechat value and the current path.
            vm.orgStatisticsTrend(path, wechat, 0)
        }
    }

    private fun initTableView(testDatas: ArrayList<ArrayList<String>>) {
        // A new LockTableView is built in rootLayout on every emission, and the reference to the
        // previous one is dropped.
        mLockTableView = LockTableView(requireContext(), (binding.rootLayout as ViewGroup), testDatas)
        mLockTableView?.initWithNoCallback()
    }
}
