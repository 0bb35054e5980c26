/*
 * A screen that loads data for the organisation unit given by a path and shows it on two tabs of a
 * view pager, with a popup for choosing a WeChat account. It reads the path from the launch
 * intent, asks UserOrgViewModel to load data and accounts for that path, and observes the view
 * model's LiveData to fill the group name and the account spinner and to end pull-to-refresh.
 * Choosing an account or a unit sends the choice back to the view model.
 */
package com.belberix.shield.police.ui.statistics

import com.belberix.shield.police.ui.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.belberix.shield.police.R
import com.belberix.shield.police.adapter.statistics.NACAAdapter
import com.belberix.shield.police.data.remote.entity.statistics.WechatAccountData
import com.belberix.shield.police.databinding.ActivityStatisticsNacaBinding
import com.belberix.shield.police.ui.dialog.OrgPickDialog
import com.belberix.shield.police.ui.popup.WechatPopup
import com.belberix.shield.police.utils.receiveException
import com.belberix.shield.police.utils.setStatusBar
import com.belberix.shield.police.viewmodels.statistics.UserOrgViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class NACAStatisticsActivity : Hilt_NACAStatisticsActivity() {

    companion object {
        private const val PATH = "path"
        /**
         * Stores the unit path under the PATH extra; initView reads it back, using an empty string
         * if it is absent.
         */
        fun start(ctx: Context, path: String) {
            val intent = Intent(ctx, NACAStatisticsActivity::class.java)
            intent.putExtra(PATH, path)
            ctx.startActivity(intent)
        }
    }

    lateinit var binding: ActivityStatisticsNacaBinding
    private val vm: UserOrgViewModel by viewModels()
    /**
     * Filled only by the wechatAccountLiveData observer; this same list is handed to each new
     * popup.
     */
    private val wechatList = arrayListOf<WechatAccountData>()
    private var wechatWindow: WechatPopup? = null
    /**
     * Replaced when a unit is picked in OrgPickDialog, so later pull-to-refresh loads use the
     * picked unit.
     */
    var path = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStatisticsNacaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        subscribeUI()
    }

    private fun initView() {
        binding.refreshLayout.setOnRefreshListener {
            vm.getWechatAccount(path)
            vm.getDataFrom(path)
        }
        binding.viewpager.adapter = NACAAdapter(this)
        binding.spinner.setOnClickListener {
            // A new popup is built on every tap; choosing an account sends its id to the view
            // model, shows its name and closes the popup.
            wechatWindow = WechatPopup(this, wechatList) {
                vm.setWechatUpdate(it.id.toString())
                binding.spinnerTextview.text = it.name
                wechatWindow?.dismiss()
            }
            wechatWindow?.showAsDropDown(binding.spinner)
        }
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            tab.text = if (position == 0) "单位" else "民警"
        }.attach()
        intent.run {
            path = getStringExtra(PATH) ?: ""
        }
        binding.switchAccount.setOnClickListener {
            OrgPickDialog(this, vm.getOrgArchiveList()) {
                binding.groupName.text = it.name
                path = it.unit_path
                vm.setPathUpdate(it.unit_path)
            }.show()
        }
        // These first loads must stay after the intent is read above, or they would run with an
        // empty path.
        vm.getDataFrom(path)
        vm.getWechatAccount(path)
    }

    override fun onResume() {
        super.onResume()
        setStatusBar(R.color.white, true)
    }

    private fun subscribeUI() {
        // A failure also ends the refresh animation, so a failed pull-to-refresh does not keep
        // spinning.
        vm.failure.observe(this) {
            it?.let { it.receiveException(this) }
            binding.refreshLayout.finishRefresh()
        }
        // Shows the first unit's name; an empty list leaves the current name unchanged.
        vm.orgArchiveLiveData.observe(this) {
            if (it.isNotEmpty()) {
                binding.groupName.text = it[0].name
            }
        }
        vm.wechatAccountLiveData.observe(this) {
            wechatList.clear()
            binding.spinner.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            wechatList.addAll(it)
            binding.refreshLayout.finishRefresh()
            if (it.isNotEmpty()) {
                // Shows the name of the account whose id equals vm.wechatId as an integer, e.g.
                // wechatId "12" selects the account with id 12.
                binding.spinnerTextview.text = it.filter {
                    it.id == vm.wechatId.toInt()
                }[0].name
            }
        }
    }
}
