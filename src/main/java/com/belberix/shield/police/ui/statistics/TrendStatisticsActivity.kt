/*
 * Shows a two-tab trend and statistics screen for the organisation unit whose path arrives in the
 * launching intent. On creation it reads that path, requests the accounts and data for it, and
 * wires the pager to the tab strip. The organisation picker changes the path, and the account
 * dropdown reports the chosen id, both through the view model. Its live data then fill the header,
 * account list and dropdown label, and end any pull-to-refresh, including on failure.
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
import com.belberix.shield.police.adapter.statistics.TrendAdapter
import com.belberix.shield.police.data.remote.entity.statistics.WechatAccountData
import com.belberix.shield.police.databinding.ActivityStatisticsTrendBinding
import com.belberix.shield.police.ui.dialog.OrgPickDialog
import com.belberix.shield.police.ui.popup.WechatPopup
import com.belberix.shield.police.utils.receiveException
import com.belberix.shield.police.utils.setStatusBar
import com.belberix.shield.police.viewmodels.statistics.UserOrgViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class TrendStatisticsActivity : Hilt_TrendStatisticsActivity() {
  private lateinit var binding: ActivityStatisticsTrendBinding
  private val vm by viewModels<UserOrgViewModel>()
  /**
   * One list instance shared by the observer that refills it and each popup built from it.
   */
  private val wechatList = arrayListOf<WechatAccountData>()
  private var wechatWindow: WechatPopup? = null
  private var path = ""

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityStatisticsTrendBinding.inflate(layoutInflater)
    setContentView(binding.root)
    initView()
    subscribeUI()
  }

  private fun initView() {
    binding.refreshLayout.setOnRefreshListener {
      vm.getWechatAccount(path)
      vm.getDataFrom(path)
    }
    // A missing extra yields an empty path, which is still passed to both loads below. The refresh
    // listener reads the field when it fires, so it sees this value or a later one from the
    // picker.
    path = intent.getStringExtra(PATH) ?: ""
    binding.spinner.setOnClickListener {
      // Rebuilt on every click so it shows the list's current contents.
      wechatWindow = WechatPopup(this@TrendStatisticsActivity, wechatList) {
        vm.setWechatUpdate(it.id.toString())
        binding.spinnerTextview.text = it.name
        wechatWindow?.dismiss()
      }
      wechatWindow?.showAsDropDown(binding.spinner)
    }
    binding.switchAccount.setOnClickListener {
      OrgPickDialog(this, vm.getOrgArchiveList()) {
        binding.groupName.text = it.name
        // Stored so later pull-to-refresh loads use the newly picked unit.
        path = it.unit_path
        vm.setPathUpdate(it.unit_path)
      }.show()
    }
    vm.getWechatAccount(path)
    findByPath(path)

    // Swiping is off, so pages change only via the tabs; with two tabs, a limit of 2 keeps both
    // pages alive.
    binding.viewpager.isUserInputEnabled = false
    binding.viewpager.offscreenPageLimit = 2
    binding.viewpager.adapter = TrendAdapter(this)
    TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
      tab.text = if (position == 0) "推广趋势" else "统计数据"
    }.attach()
  }

  private fun subscribeUI() {
    vm.orgArchiveLiveData.observe(this) {
      if (it.isNotEmpty()) {
        binding.groupName.text = it[0].name
      }
    }
    vm.wechatAccountLiveData.observe(this) {
      binding.spinner.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
      binding.refreshLayout.finishRefresh()
      // Refilled in place so the next popup, which holds this list, shows the new accounts.
      wechatList.clear()
      wechatList.addAll(it)
      // Show the name of the currently selected account
      if (it.isNotEmpty()) binding.spinnerTextview.text =
        it.filter { e -> e.id == vm.wechatId.toInt() }[0].name
    }
    vm.failure.observe(this) {
      // A null failure is ignored, but the refresh indicator is still finished.
      it?.let { e -> e.receiveException(this) }
      binding.refreshLayout.finishRefresh()
    }

  }

  override fun onResume() {
    super.onResume()
    setStatusBar(R.color.white, true)
  }

  /**
   * Skips the load only for null; an empty path still loads.
   */
  private fun findByPath(path: String?) {
    path?.let { vm.getDataFrom(it) }
  }

  companion object {
    private const val PATH = "path"
    fun start(ctx: Context, path: String) {
      val intent = Intent(ctx, TrendStatisticsActivity::class.java)
      intent.putExtra(PATH, path)
      ctx.startActivity(intent)
    }
  }
}
