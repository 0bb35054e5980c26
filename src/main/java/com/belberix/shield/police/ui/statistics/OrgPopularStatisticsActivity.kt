/*
 * Shows a paged popularity statistics table for one organisation unit, whose path arrives as an
 * intent extra, filtered by date range and optionally by WeChat account. onCreate runs initView,
 * which wires the pickers and fires the first data requests, and then subscribeUI, which reacts to
 * UserOrgViewModel LiveData. A change of path, WeChat account or date range resets paging to 1,
 * clears the table data and requests the first page again. The fields path, date and page are
 * shared state read by every getPopularStatistics call. The first page builds the LockTableView,
 * and later pages are appended through its load-more callback.
 */
package com.belberix.shield.police.ui.statistics

import com.belberix.shield.police.ui.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.belberix.shield.police.data.remote.entity.statistics.WechatAccountData
import com.belberix.shield.police.databinding.ActivityStatisticsOrgPopularBinding
import com.belberix.shield.police.ui.dialog.DatePickerDialog
import com.belberix.shield.police.ui.dialog.LoadingDialog
import com.belberix.shield.police.ui.dialog.OrgPickDialog
import com.belberix.shield.police.ui.dialog.Style1Dialog
import com.belberix.shield.police.ui.dialog.showWidth
import com.belberix.shield.police.ui.popup.WechatPopup
import com.belberix.shield.police.ui.widget.lockableview.LockTableView
import com.belberix.shield.police.utils.DateAndTimeUtil
import com.belberix.shield.police.utils.view.initColumn
import com.belberix.shield.police.viewmodels.statistics.UserOrgViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_OrgPopularStatisticsActivity, which extends BaseActivity, so this activity
 * inherits from BaseActivity through it.
 */
@AndroidEntryPoint(BaseActivity::class)
class OrgPopularStatisticsActivity : Hilt_OrgPopularStatisticsActivity() {

    private lateinit var binding: ActivityStatisticsOrgPopularBinding

    /**
     * The popup keeps a reference to this list, so the account observer refills it in place rather
     * than replacing it.
     */
    private val wechatList = ArrayList<WechatAccountData>()

    private val viewModel by viewModels<UserOrgViewModel>()

    private var loadingDialog: LoadingDialog? = null

    private var wechatWindow: WechatPopup? = null

    /**
     * Starts as the intent extra and is replaced when an organisation is picked or pathLiveData
     * emits; every request sends it.
     */
    private var path = ""

    /**
     * type, dateType and search are never reassigned here, so each request sends 0, the date
     * range, an empty search and 0.
     */
    private var type = 0
    /**
     * Holds the start and end dates as yyyy-MM-dd strings for requests; the labels show yyyy/MM/dd
     * instead.
     */
    private val date = arrayListOf("", "")
    private var dateType = 0
    private var search = ""

    /**
     * Holds the next page to request. A value of 1 means the next response rebuilds the table, and
     * -1 means the last page was reached.
     */
    private var page = 1
    private var pageSize = 20

    /**
     * Stays null until the first page arrives, so calls on it use safe access.
     */
    private var mLockTableView: LockTableView? = null


    companion object {
        private const val PATH = "path"

        fun start(ctx: Context, path: String) {
            val intent = Intent(ctx, OrgPopularStatisticsActivity::class.java)
            intent.putExtra(PATH, path)
            ctx.startActivity(intent)
        }
    }

    /**
     * Observers register after the first requests, which works because LiveData hands an
     * already-set value to a new observer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStatisticsOrgPopularBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        subscribeUI()
    }


    private fun initView() {
        loadingDialog = LoadingDialog(this)
        // finishRefresh is called from the account observer or the failure observer, never from
        // this listener.
        binding.layoutRefresh.setOnRefreshListener {
            viewModel.getDataFrom(path)
            viewModel.getWechatAccount(path)
            page = 1
        }
        // The default range runs from getTheDateBeforeNow(-6) to the current time, and each end is
        // formatted once for display and once as a parameter.
        val start = DateAndTimeUtil.getTheDateBeforeNow(-6);
        val end = System.currentTimeMillis()
        binding.dateStart.text = DateAndTimeUtil.conversionTime(start, "yyyy/MM/dd")
        binding.dateEnd.text = DateAndTimeUtil.conversionTime(end, "yyyy/MM/dd")
        date[0] = DateAndTimeUtil.conversionTime(start, "yyyy-MM-dd")
        date[1] = DateAndTimeUtil.conversionTime(end, "yyyy-MM-dd")

        // The path must be read before the getDataFrom and getWechatAccount calls below, which use
        // it.
        path = intent.getStringExtra(PATH) ?: ""
        binding.dateLayout.setOnClickListener {
            val dialog = DatePickerDialog(this)
            dialog.setOnDatePickListener(object : DatePickerDialog.OnDatePickListener {
                override fun onDatePick(startDate: Long, endDate: Long) {
                    val start = DateAndTimeUtil.conversionTime(startDate, "yyyy/MM/dd")
                    val end = DateAndTimeUtil.conversionTime(endDate, "yyyy/MM/dd")

                    val startParam = DateAndTimeUtil.conversionTime(startDate, "yyyy-MM-dd")
                    val endParam = DateAndTimeUtil.conversionTime(endDate, "yyyy-MM-dd")
                    binding.dateStart.text = start
                    binding.dateEnd.text = end
                    date[0] = startParam
                    date[1] = endParam
                    page = 1
                    viewModel.clearTableData()
                    // Load-more may have been turned off at the end of an earlier range, so it is
                    // turned back on for the new one.
                    mLockTableView?.tableScrollView?.setLoadingMoreEnabled(true)
                    loadingDialog?.show()
                    viewModel.getPopularStatistics(path, type, viewModel.wechatId, date, search, page, pageSize, dateType, "单位")
                }
            })
            dialog.show()
        }
        binding.switchAccount.setOnClickListener {
            OrgPickDialog(this, viewModel.getOrgArchiveList()) {
                binding.groupName.text = it.name
                // Setting path locally as well keeps later requests on the new unit before
                // pathLiveData emits.
                path = it.unit_path
                viewModel.setPathUpdate(it.unit_path)
            }.show()
        }

        viewModel.getDataFrom(path)
        viewModel.getWechatAccount(path)

        binding.spinner.setOnClickListener {
            // A new popup is built on each click, from the current contents of wechatList.
            wechatWindow = WechatPopup(this, wechatList) {
                viewModel.setWechatUpdate(it.id.toString())
                binding.spinnerTextview.text = it.name
                wechatWindow?.dismiss()
            }
            wechatWindow?.showAsDropDown(binding.spinner)
        }

        binding.tableTip.setOnClickListener {
            val dialog = Style1Dialog.Builder(this)
                .setTitle("数据提醒")
                .setContent(
                    "累计统计数据：根据所选择的时间区间进行实时统计（上级单位数据=下级单位/个人的总数之和)<br/>" +
                            "1、新增关注：统计所选的时间区间内，进行查询的实时统计数据，包含关注过但已取消关注的粉丝数.<br/>" +
                            "2、仍在关注：当前仍然在关注中的粉丝总数。<br/>" +
                            "3、已取关：已经取消关注的粉丝数。<br/>" +
                            "4、累计受保护人数：注册的用户+用户添加家人数量，为累计受保护人数<br/>" +
                            "5、注册数：所选的时间区间内，注册人数<br/>" +
                            "6、家人数：被本单位的注册人员添加为家人的人数（家人数不去重）<br/>" +
                            "特别提醒：<br/>" +
                            "<br/>" +
                            "1.若一个手机号被多次添加为家人，受保护人数最多只会增加5个，上级单位的保护家人数为下级单位的家人数之和（不去重）。<br/>" +
                            "2.操作删除单位、删除宣传员、宣传员单位变更时，此单位/宣传员的推广战果将会同时删除，请谨慎操作<br/>"
                )
                .setOnBtnClickListener("我知道了") {
                    it.dismiss()
                }.build()
            dialog.showWidth(0.85f)
        }
    }

    private fun subscribeUI() {
        viewModel.tableDataLiveData.observe(this, Observer { data ->
            loadingDialog?.dismiss()
            // With pageSize 20, page 1 builds the table and becomes 2. If a later response of 15
            // rows arrives on page 2, page moves to 3 and then to -1, so the next load-more turns
            // loading off.
            if (page == 1) {
                initTableView(data)
                page += 1
            } else {
                page += 1
                if (data.size < pageSize) {
                    page = -1
                }
                mLockTableView?.setTableDatas(data)
                mLockTableView?.tableScrollView?.loadMoreComplete()
            }
        })
        viewModel.orgArchiveLiveData.observe(this) {
            if (it.isNotEmpty()) {
                binding.groupName.text = it[0].name
            }
        }
        // A new path resets paging and the table, then requests page 1 for that unit.
        viewModel.pathLiveData.observe(this) {
            path = it
            page = 1
            viewModel.clearTableData()
            loadingDialog?.show()
            viewModel.getPopularStatistics(path, type, viewModel.wechatId, date, search, page, pageSize, dateType, "单位")
        }
        viewModel.wechatAccountLiveData.observe(this) {
            binding.spinner.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            wechatList.clear()
            wechatList.addAll(it)
            binding.layoutRefresh.finishRefresh()
            if (it.isNotEmpty()) {
                // The label comes from the account whose id equals viewModel.wechatId parsed as an
                // Int.
                binding.spinnerTextview.text = it.filter { pa -> pa.id == viewModel.wechatId.toInt() }[0].name
            }
        }
        // Choosing another account resets paging and reloads from page 1, as a path change does.
        viewModel.wechatLiveData.observe(this) {
            page = 1
            viewModel.clearTableData()
            loadingDialog?.show()
            viewModel.getPopularStatistics(path, type, viewModel.wechatId, date, search, page, pageSize, dateType, "单位")
        }
        // On any failure the loading dialog, the pull refresh and load-more are all stopped, so
        // none keeps spinning.
        viewModel.failure.observe(this) {
            loadingDialog?.dismiss()
            binding.layoutRefresh.finishRefresh()
            mLockTableView?.tableScrollView?.loadMoreComplete()
        }
    }


    /**
     * 初始化表格
     */
    private fun initTableView(data: ArrayList<ArrayList<String>>) {
        // The first callback loads the next page until page is -1. The second opens the detail
        // screen for a tapped row, using row - 1 as the index into getPopularDataList, so row 1
        // maps to the first element.
        mLockTableView = LockTableView(this, binding.rootLayout, data)
        mLockTableView!!.initColumn(
            { _, _ ->
                if (page != -1) {
                    viewModel.getPopularStatistics(path, type, viewModel.wechatId, date, search, page, pageSize, dateType, "单位")
                } else {
                    mLockTableView!!.tableScrollView.setLoadingMoreEnabled(false)
                }
            },
            { _, row ->
                PolicemanPopularActivity.start(this, arrayOf(date[0], date[1]), viewModel.getPopularDataList()[row - 1], path, viewModel.wechatId)
            })
    }

}
