/*
 * Shows one organisation's popularity statistics as a summary header plus a paged table. The
 * companion start method puts the date range, PopularData, path and wechat value into intent
 * extras. initView reads those extras, fills the header and requests page 1 from UserOrgViewModel.
 * Pull-to-refresh, search and load-more all call getPopularStatistics with the same shared fields.
 * The tableDataLiveData observer builds the table for page 1, passes later pages to setTableDatas
 * and moves page forward; the failure observer only ends the loading indicators.
 */
package com.belberix.shield.police.ui.statistics

import com.belberix.shield.police.ui.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import com.belberix.shield.police.data.remote.entity.statistics.PopularData
import com.belberix.shield.police.databinding.ActivityStatisticsPolicemanPolularBinding
import com.belberix.shield.police.ui.dialog.LoadingDialog
import com.belberix.shield.police.ui.widget.lockableview.LockTableView
import com.belberix.shield.police.utils.SystemUtils
import com.belberix.shield.police.utils.receiveException
import com.belberix.shield.police.utils.view.initColumn
import com.belberix.shield.police.viewmodels.statistics.UserOrgViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class PolicemanPopularActivity : Hilt_PolicemanPopularActivity(){
    private lateinit var binding: ActivityStatisticsPolicemanPolularBinding
    private val vm by viewModels<UserOrgViewModel>()
    private var loadingDialog: LoadingDialog? = null

    private var path = ""
    /**
     * type and dateType are never reassigned here, so every request sends 1 and 0.
     */
    private var type = 1
    private var wechat = "-1"
    /**
     * Holds the start and end date at indexes 0 and 1. initView overwrites both from the DATE
     * extra, and each becomes empty if the extra is missing.
     */
    private val date = arrayListOf("","")
    private var dateType = 0
    private var search = ""
    /**
     * The next page to request. The value -1 means the last page has arrived, and the load-more
     * callback checks for it.
     */
    private var page = 1
    private var pageSize = 20
    private var mLockTableView: LockTableView? = null

    companion object {
        private const val WECHAT = "wechat"
        private const val DATE = "date"
        private const val DATA = "data"
        private const val PATH = "path"
        /**
         * date needs at least two elements, because initView reads indexes 0 and 1 and a shorter
         * array throws.
         */
        fun start(ctx: Context, date: Array<String>, data: PopularData, path: String, wechat: String){
            val intent = Intent(ctx, PolicemanPopularActivity::class.java)
            intent.putExtra(DATE, date)
            intent.putExtra(DATA, data)
            intent.putExtra(PATH, path)
            intent.putExtra(WECHAT, wechat)
            ctx.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStatisticsPolicemanPolularBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        subscribeUI()
    }

    private fun initView(){
        binding.layoutRefresh.setOnRefreshListener {
            // Clearing the view-model data and going back to page 1 makes the observer rebuild the
            // table instead of adding rows to it.
            page = 1
            vm.clearTableData()
            vm.getPopularStatistics(path, type, wechat, date, search, page, pageSize, dateType)
        }

        loadingDialog = LoadingDialog(this)
        // The field starts as "-1", but it becomes an empty string when the extra is absent.
        wechat = intent.getStringExtra(WECHAT) ?: ""
        // This local shadows the date field, so the field is written through this.date below.
        val date = intent.getStringArrayExtra(DATE)
        val data = intent.getParcelableExtra<PopularData>(DATA)
        path = data?.path ?: ""
        binding.orgName.text = data?.name
        binding.range.text = "${date?.get(0)} 至 ${date?.get(1)}"
        binding.protectSum.text = data?.protectNum.toString()
        binding.familySum.text = data?.familyNum.toString()
        binding.newFollower.text = data?.subNum.toString()
        binding.registerNum.text = data?.regNum.toString()
        binding.follower.text = data?.subStillNum.toString()
        binding.unfollowSum.text = data?.subCancelNum.toString()
        this.date[0] = date?.get(0) ?: ""
        this.date[1] = date?.get(1) ?: ""

        vm.getPopularStatistics(path, type, wechat, this.date, search, page, pageSize, dateType)

        binding.search.setOnClickListener {
            search()
        }
        binding.searchInput.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                SystemUtils.closeSoftKeyboard(this)
                search()
            }
            // Returning false leaves the default editor-action handling in place.
            false
        }
    }

    private fun search() {
        search = binding.searchInput.text.trim().toString()
        page = 1
        // A short page may have turned load-more off, so a new search turns it back on.
        mLockTableView?.tableScrollView?.setLoadingMoreEnabled(true)
        vm.clearTableData()
        loadingDialog?.show()
        vm.getPopularStatistics(path, type, wechat, this.date, search, page, pageSize, dateType)
    }
    private fun subscribeUI() {
        vm.tableDataLiveData.run {
            observe(this@PolicemanPopularActivity){
                binding.layoutRefresh.finishRefresh()
                loadingDialog?.dismiss()

                // On page 1 a new LockTableView is built from the rows; later pages go to the
                // existing table.
                if(page == 1){
                    initTableView(it)
                }else{
                    mLockTableView?.setTableDatas(it)
                    mLockTableView?.tableScrollView?.loadMoreComplete()
                }

                // Example with pageSize 20: page 1 returns 20 rows, so page becomes 2. If a later
                // call returns 7 rows, page becomes -1 and no further request is made.
                page++
                // A short page means there is nothing more to load
                if (it.size < pageSize){
                    page = -1
                }
            }
        }
        vm.failure.run {
            observe(this@PolicemanPopularActivity){
                binding.layoutRefresh.finishRefresh()
                loadingDialog?.dismiss()
                if (it != null) {
                    it.receiveException(this@PolicemanPopularActivity)
                }
                // Ends the load-more footer even when the request failed, so scrolling can trigger
                // it again.
                mLockTableView?.tableScrollView?.loadMoreComplete()
            }
        }
    }

    private fun initTableView(data: ArrayList<ArrayList<String>>){
        mLockTableView = LockTableView(this, binding.rootLayout, data)
        mLockTableView.run {
            // The first lambda fetches the current page unless page is -1, in which case it turns
            // off load-more on the table's scroll view. The second lambda does nothing.
            this?.initColumn({ columnL, columnR ->
                if(page != -1) {
                    vm.getPopularStatistics(path, type, wechat, date, search, page, pageSize, dateType)
                } else {
                    mLockTableView!!.tableScrollView.setLoadingMoreEnabled(false)
                }
            }, {_,_->})
        }

    }

}
