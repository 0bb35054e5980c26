/*
 * Shows a paged list of popular trends, filtered by an org path, a unit-or-police type, a wechat
 * value, a date range and a date type. The fields holding these filters are shared state: the
 * radio group, the date dialog and the activity-scoped view model's LiveData each change one
 * filter and then call initTopOffList. initTopOffList reads all the fields and restarts the query.
 * Only one load job is kept, so a newer query cancels the one before it.
 */
package com.belberix.shield.police.ui.statistics

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import com.belberix.shield.police.R
import com.belberix.shield.police.adapter.statistics.PopularTrendAdapter
import com.belberix.shield.police.databinding.FragmentStatisticsDataBinding
import com.belberix.shield.police.ui.dialog.DatePickerDialog
import com.belberix.shield.police.ui.widget.setRecyclerView
import com.belberix.shield.police.utils.DateAndTimeUtil
import com.belberix.shield.police.utils.receiveException
import com.belberix.shield.police.viewmodels.statistics.UserOrgViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class StatisticsDataFragment : Hilt_StatisticsDataFragment() {

    private lateinit var binding: FragmentStatisticsDataBinding
    private val vm: UserOrgViewModel by activityViewModels()
    private lateinit var adapter: PopularTrendAdapter
    /**
     * Index 0 holds the start day and index 1 the end day, both as yyyy-MM-dd query values; the
     * on-screen labels use yyyy/MM/dd instead.
     */
    val date: ArrayList<String> = arrayListOf("", "")

    //统计对象：0表示单位，1表示民警
    private var type = 0
    private var path = ""
    /**
     * Stays "-1" until wechatLiveData emits.
     */
    private var wechat = "-1"
    private var dateType = 0
    /**
     * Load coroutine from the last initTopOffList call, kept so the next call can cancel it.
     */
    private var job: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStatisticsDataBinding.inflate(inflater, container, false)
        // initView must run before subscribeUI, because the observers call initTopOffList, which
        // uses the lateinit adapter.
        initView()
        subscribeUI()
        return binding.root
    }

    private fun initView() {
        // The default range runs from getTheDateBeforeNow(-6) up to the current time.
        val startMillis = DateAndTimeUtil.getTheDateBeforeNow(-6)
        val endMillis = System.currentTimeMillis()
        binding.dateStart.setText(DateAndTimeUtil.conversionTime(startMillis, "yyyy/MM/dd"))
        binding.dateEnd.setText(DateAndTimeUtil.conversionTime(endMillis, "yyyy/MM/dd"))
        date[0] = DateAndTimeUtil.conversionTime(startMillis, "yyyy-MM-dd")
        date[1] = DateAndTimeUtil.conversionTime(endMillis, "yyyy-MM-dd")
        adapter = PopularTrendAdapter()
        // The lambda given to setRecyclerView empties the list rather than reloading it.
        binding.recyclerLayout.setRecyclerView(adapter, null) {
            clearAdapter()
        }
        // This is only a starting value; any pathLiveData emission overwrites it.
        path = activity?.intent?.getStringExtra("path") ?: ""

        //单位/民警单选
        binding.statisticsGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.statistics_unit -> {
                    // Each radio choice stores its type constant and the matching column header,
                    // then reloads with the new type.
                    type = TYPE_UNIT
                    binding.org.text = "单位"
                    initTopOffList()
                }
                R.id.statistics_police -> {
                    type = TYPE_POLICE
                    binding.org.text = "民警"
                    initTopOffList()
                }
                else -> {}
            }
        }

        //选择日期
        binding.dateLayout.setOnClickListener {
            val dateDialog = DatePickerDialog(requireContext())
            dateDialog.apply {
                setChooseType(DatePickerDialog.DatePickerType.DAY_ONLY)
                setOnDatePickListener(object : DatePickerDialog.OnDatePickListener {
                    override fun onDatePick(startDate: Long, endDate: Long) {
                        val startLabel = DateAndTimeUtil.conversionTime(startDate, "yyyy/MM/dd")
                        val endLabel = DateAndTimeUtil.conversionTime(endDate, "yyyy/MM/dd")
                        val startParam = DateAndTimeUtil.conversionTime(startDate, "yyyy-MM-dd")
                        val endParam = DateAndTimeUtil.conversionTime(endDate, "yyyy-MM-dd")
                        binding.dateStart.text = startLabel
                        binding.dateEnd.text = endLabel
                        // The dialog's millisecond results are formatted twice, once for the
                        // labels and once for the query strings stored here.
                        date[0] = startParam
                        date[1] = endParam
                        initTopOffList()
                    }
                })
            }
            dateDialog.show()
        }
    }

    private fun clearAdapter() {
        // submitData suspends, so it is called from a coroutine tied to the fragment's lifecycle.
        lifecycleScope.launch {
            adapter.submitData(PagingData.empty())
        }
    }


    private fun subscribeUI() {
        vm.failure.observe(viewLifecycleOwner) { it ->
            it?.let { it.receiveException(requireContext()) }
        }
        // Both observers store the new filter value before reloading, because initTopOffList reads
        // the fields rather than taking arguments.
        vm.pathLiveData.observe(viewLifecycleOwner) {
            path = it
            initTopOffList()
        }
        vm.wechatLiveData.observe(viewLifecycleOwner) {
            wechat = it
            initTopOffList()
        }
    }

    fun initTopOffList() {
        //取消上一次的加载
        job?.cancel()
        // Launching under lifecycleScope ends the collection when the fragment is destroyed.
        job = lifecycleScope.launch {
            val initTopOffList =
                vm.getPopularTrendFlow(path, type, wechat, date, dateType)
            // collectLatest abandons a submitData still in progress when the flow emits new
            // PagingData.
            initTopOffList.collectLatest {
                adapter.submitData(it)
            }
        }
    }


    companion object {

        //0表示单位，1表示民警
        private const val TYPE_UNIT = 0
        private const val TYPE_POLICE = 1
    }
}
