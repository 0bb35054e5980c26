/*
 * Shows a paged list of tip-offs filtered by a date range and a phone search text, and reloads it
 * when the dates, the search text or pull-to-refresh change. The range and phone fields are shared
 * state: each handler updates them and then calls initTopOffList, which reads both. initView must
 * run before initTopOffList because it creates the lateinit adapter and sets the default range.
 * Each reload cancels the previous collection, so only the newest query feeds the adapter.
 */
package com.belberix.shield.police.ui.tipoff

import com.belberix.shield.police.ui.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData

import com.belberix.shield.police.adapter.tipoff.TipOffAdapter
import com.belberix.shield.police.databinding.ActivityTipoffManageBinding
import com.belberix.shield.police.ui.dialog.DatePickerDialog
import com.belberix.shield.police.ui.widget.setRecyclerView
import com.belberix.shield.police.utils.DateAndTimeUtil
import com.belberix.shield.police.utils.SystemUtils
import com.belberix.shield.police.utils.receiveException
import com.belberix.shield.police.viewmodels.TipOffViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 举报管理页
 */
@AndroidEntryPoint(BaseActivity::class)
class TipoffManageActivity : Hilt_TipoffManageActivity() {
    companion object {
        fun start(ctx: Context) = ctx.startActivity(Intent(ctx, TipoffManageActivity::class.java))
    }

    /**
     * Index 0 holds the start date and index 1 the end date, both as yyyyMMdd strings. The same
     * list is passed to the view model on every load.
     */
    val range: ArrayList<String> = arrayListOf("", "")

    //搜索手机
    var phone = ""


    private lateinit var binding: ActivityTipoffManageBinding
    private val vm: TipOffViewModel by viewModels()
    private var job: Job? = null
    private lateinit var adapter: TipOffAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTipoffManageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()

        initTopOffList()
    }

    private fun initView() {

        // The default range runs from the day DateAndTimeUtil.getFirstDayOfMonth returns for now
        // up to today.
        System.currentTimeMillis().let { now ->
            DateAndTimeUtil.getFirstDayOfMonth(now).let {
                range[0] = DateAndTimeUtil.conversionTime(it, "yyyyMMdd")
                range[1] = DateAndTimeUtil.conversionTime(now, "yyyyMMdd")
            }
        }

        // Tapping an item opens its detail screen by its id.
        adapter = TipOffAdapter {
            TipoffDetailActivity.start(this, it.id)
        }
        // The trailing block submits empty paging data, which clears the list whenever
        // setRecyclerView invokes it.
        binding.recyclerLayout.setRecyclerView(adapter, refreshLayout = binding.refreshLayout) {
            lifecycleScope.launch {
                adapter.submitData(PagingData.empty())
            }
        }

        binding.dateIndicator.setOnClickListener {
            val dialog = DatePickerDialog(this)
            dialog.setOnDatePickListener(object : DatePickerDialog.OnDatePickListener {
                override fun onDatePick(startDate: Long, endDate: Long) {
                    val desStart =
                        DateAndTimeUtil.conversionTime(startDate, "yyyy年MM月dd日")
                    val desEnd =
                        DateAndTimeUtil.conversionTime(endDate, "yyyy年MM月dd日")
                    binding.dateIndicator.text = "$desStart - $desEnd"
                    range[0] =
                        DateAndTimeUtil.conversionTime(startDate, "yyyyMMdd")
                    range[1] =
                        DateAndTimeUtil.conversionTime(endDate, "yyyyMMdd")

                    // Picking dates also takes the current search text, so the reload uses both
                    // filters.
                    phone = binding.searchInput.text.trim().toString()
                    initTopOffList()
                }
            })
            dialog.show()
        }

        binding.searchBtn.setOnClickListener {
            search()
        }
        binding.searchInput.setOnEditorActionListener { textView, i, _ ->
            // i -> 搜索状态
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                SystemUtils.closeSoftKeyboard(this)
                search()
            }
            // Returning false leaves the editor action unconsumed, so default handling still runs.
            false
        }

        binding.refreshLayout.setOnRefreshListener {
            initTopOffList()
        }

    }

    //查询操作
    private fun search() {
        val input = binding.searchInput.text.trim().toString()
        // This only catches exceptions thrown while the load is started. Errors raised later
        // inside the launched coroutine are not caught here.
        try {
            phone = input
            initTopOffList()
        } catch (e: Exception) {
            e.receiveException(this)
        }
    }

    fun initTopOffList() {

        // Cancelling first stops an older query from submitting its results after a newer one.
        job?.cancel()
        job = lifecycleScope.launch {
            // collectLatest abandons submitting an older PagingData as soon as a newer one is
            // emitted.
            vm.tipOffList(range = range, phone).collectLatest {
                adapter.submitData(it)
            }
        }
    }


}
