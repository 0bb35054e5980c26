/*
 * Home screen fragment that shows the active account's info and statistics, a paged warning list,
 * and an account-switch popup. onCreateView inflates the binding, wires listeners in initView,
 * then subscribes in subscribeUI. Each active-user emission stores its token and triggers a log
 * call. That call's success loads the list, statistics, update check and binding list, and each
 * binding-list update drives push-driven account switching and the phone-binding prompt. State is
 * shared through activity-scoped view models, the global App fields and observer list, and a
 * push-message broadcast receiver registered per view.
 */
package com.belberix.shield.police.ui

import androidx.fragment.app.Fragment
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.luck.picture.lib.immersive.LightStatusBarUtils
import com.belberix.shield.police.App
import com.belberix.shield.police.R
import com.belberix.shield.police.adapter.forewarn.ForewarnAdapter
import com.belberix.shield.police.data.local.NavigationData
import com.belberix.shield.police.databinding.FragmentHomeBinding
import com.belberix.shield.police.receiver.MainPushMessageReceiver
import com.belberix.shield.police.ui.account.AccountManagerActivity
import com.belberix.shield.police.ui.account.BillboardActivity
import com.belberix.shield.police.ui.account.PhoneBindActivity
import com.belberix.shield.police.ui.dialog.BindPhoneDialog
import com.belberix.shield.police.ui.forewarn.ForewarnDetailActivity
import com.belberix.shield.police.ui.popup.SwitchPopup
import com.belberix.shield.police.ui.widget.initView
import com.belberix.shield.police.ui.widget.onSwitchListener
import com.belberix.shield.police.ui.widget.setAppData
import com.belberix.shield.police.ui.widget.setData
import com.belberix.shield.police.ui.widget.watchActiveAccount
import com.belberix.shield.police.utils.ForewarnException
import com.belberix.shield.police.utils.RefreshAccountException
import com.belberix.shield.police.utils.SystemUtils
import com.belberix.shield.police.utils.receiveException
import com.belberix.shield.police.viewmodels.DefraudNewsViewModel
import com.belberix.shield.police.viewmodels.ForewarnViewModel
import com.belberix.shield.police.viewmodels.MainViewModel
import com.belberix.shield.police.viewmodels.NewsViewModel
import com.belberix.shield.police.viewmodels.SecretViewModel
import com.belberix.shield.police.viewmodels.StatisticsViewModel
import com.belberix.shield.police.viewmodels.UserLogViewModel
import com.belberix.shield.police.viewmodels.UserViewModel
import com.belberix.shield.police.viewmodels.forewarn.ForewarnListViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class HomeFragment : Hilt_HomeFragment() {

  private lateinit var binding: FragmentHomeBinding
  /**
   * Every view model is scoped to the host activity, so other fragments of that activity observe
   * and change the same instances.
   */
  private val model: UserViewModel by activityViewModels()
  private val mainViewModel: MainViewModel by activityViewModels()
  private val vm: SecretViewModel by activityViewModels()
  private val newsVM : NewsViewModel by activityViewModels()
  private val dNewsVM: DefraudNewsViewModel by activityViewModels()
  private val forewarnViewModel: ForewarnViewModel by activityViewModels()
  private val statisticsViewModel: StatisticsViewModel by activityViewModels()
  private val forewarnListViewModel: ForewarnListViewModel by activityViewModels()
  private lateinit var forewarnAdapter: ForewarnAdapter
  private val userLogVM: UserLogViewModel by activityViewModels()

  private var switchPopupWindow: SwitchPopup? = null
  /**
   * Holds the collector feeding the adapter, so a reload can cancel the previous one first.
   */
  private var getForewarnDataJob: Job? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentHomeBinding.inflate(inflater,container,false)
    initView(inflater)
    subscribeUI()
    return binding.root
  }

  override fun onResume() {
    super.onResume()
    LightStatusBarUtils.setLightStatusBar(requireActivity(),false)
    SystemUtils.setStatusBarColor(requireActivity(),R.color.main_bg_start)
  }

  private fun initView(inflater: LayoutInflater){
    // The popup's callback runs when an account is switched: pending push data is dropped so it is
    // not applied to the new account.
    switchPopupWindow = SwitchPopup(inflater,requireContext(),model){
      // 清除之前收到的推送消息
      forewarnViewModel.clearPushMessage()
      dNewsVM.startSwitchAccount()
    }

    binding.groupInfo.onSwitchListener {
      // 显示账户弹框
      switchPopupWindow?.showAsDropDown(binding.groupInfo.root)
    }

    switchPopupWindow?.setOnClickListener {
      launcher.launch(Intent(requireActivity(),AccountManagerActivity::class.java))
    }

    // Tapping a list item opens its detail through forewarnDetailLauncher, so the result can
    // trigger a list reload.
    forewarnAdapter = ForewarnAdapter{
      forewarnDetailLauncher.launch(ForewarnDetailActivity.createIntent(requireContext(),it.id,it.civilianPhone))
    }

    binding.recyclerview.adapter = forewarnAdapter
    forewarnAdapter.addLoadStateListener { loadState ->
      if (loadState.refresh is LoadState.Error){
        // refresh belongs to another module's class, so Kotlin cannot smart-cast it and the cast
        // is repeated explicitly.
        val e = loadState.refresh as LoadState.Error
        e.receiveException(requireContext())
        // On a ForewarnException the adapter is emptied so rows from the failed load's predecessor
        // are not left on screen.
        if (e.error is ForewarnException) clearAdapter()
      }
    }

    binding.layoutMore.setOnClickListener {
      // Both entries set the same navigation flag before switching the main screen to tab index 2.
      forewarnViewModel.setNavigation(NavigationData.NOT_STOP_FOREWARN)
      mainViewModel.setNavigationTo(2)
    }
    binding.layoutForewarn.setOnClickListener {
      forewarnViewModel.setNavigation(NavigationData.NOT_STOP_FOREWARN)
      mainViewModel.setNavigationTo(2)
    }
    binding.billboard.setOnClickListener {
      BillboardActivity.start(requireActivity())
    }

    binding.layoutRefresh.setOnRefreshListener {
      // Pull-to-refresh only reloads the user; the spinner stops when activeUser emits again.
      model.refresh()
    }
  }

  private fun subscribeUI(){
    model.initBindingUser()
    model.activeUser.observe(viewLifecycleOwner){ userData ->
      binding.layoutRefresh.finishRefresh()
      // The token is stored globally before the log call below, which starts the rest of the
      // loading chain.
      App.token = userData.token
      // 统计报告名称
      val userName = if (userData.role == "宣传员") "${userData.username}-个人统计报告"
      else "${userData.groupName}-单位统计报告"

      userLogVM.getLogNormal()
      binding.statistics.initView(userName)
    }
    userLogVM.logSuccess.observe(viewLifecycleOwner){
      // Everything the screen shows is loaded only after the log call succeeds, not directly on
      // activeUser.
      initForewarnList()
      model.updateApp()
      statisticsViewModel.getStatistics()
      statisticsViewModel.appStatistics()
      forewarnListViewModel.setSwitchUser()
      vm.getSecretLabelList()
      newsVM.getNewsCategory()
      model.getBindingList()
      vm.getRiskDetail()
    }
    userLogVM.failed.observe(viewLifecycleOwner){
      // Log failure turns off the global polling flag before the error is reported.
      App.polling = false
      it.receiveException(requireContext())
    }
    mainViewModel.refreshLiveData.observe(viewLifecycleOwner){
      // Only the value 0 reloads statistics and the list; other values are ignored here.
      if (it == 0) {
        statisticsViewModel.getStatistics()
        statisticsViewModel.appStatistics()
        initForewarnList()
      }
    }
    model.bindingUserLiveData.observe(viewLifecycleOwner){ list ->
      switchPopupWindow?.observe(list)
      // 根据绑定的用户获取当前用户的机构信息
      val filter = list.filter { it.id == model.currentUser?.userId?.toInt() }
      if (filter.isNotEmpty()) {
        val bind = filter[0]
        binding.groupInfo.watchActiveAccount(model.currentUser,bind)
        // Runs on each binding-list emission for the current user's own binding, passing the
        // pending push message.
        model.switchTask(requireContext(),forewarnViewModel.pushMessage){ bd,code->
          // Only code -1 with a non-null binding switches the account; the push message is kept
          // through that switch, so the new account's list opens its screen. Any other callback
          // clears it.
          if (code == -1) bd?.let { model.switchAccount(it) } else forewarnViewModel.clearPushMessage()
        }
      }

      // 查询绑定号码，是否绑定了手机,未绑定就弹出绑定手机号弹框
      val binds = list.filter { it.id == model.currentUser?.userId?.toInt() }
      // The prompt appears only for a main account right after login whose binding has an empty
      // phone; isLogin(false) then keeps it from reappearing on later list updates.
      if (binds.isNotEmpty() && TextUtils.isEmpty(binds[0].phone) && !model.isSubAccount() && mainViewModel.login){
        BindPhoneDialog(requireContext()) {
          bindLauncher.launch(PhoneBindActivity.createIntent(requireContext()))
        }.show()
        mainViewModel.isLogin(false)
      }
    }
    model.failure.observe(viewLifecycleOwner){
      it?.let { e -> e.receiveException(requireContext()) }
    }
    model.updateLiveData.observe(viewLifecycleOwner){
      // The dialog is shown only when checkUpgrade accepts the update data; its callback closes
      // the activity.
      if (model.checkUpgrade(it,requireContext()))
        mainViewModel.showUpdateDialog(requireContext(),it){
          requireActivity().finish()
        }
    }
    statisticsViewModel.failure.observe(viewLifecycleOwner){ it?.let { e -> e.receiveException(requireActivity()) } }
    statisticsViewModel.statisticsLiveData.observe(viewLifecycleOwner){

      // The role comes from the latest active user and is null if none has arrived yet.
      binding.statistics.setData(it, model.activeUser.value?.role)
      binding.groupStatistics.setData(it)
    }
    forewarnListViewModel.failure.observe(viewLifecycleOwner){ it?.let { e -> e.receiveException(requireContext()) } }
    statisticsViewModel.appStatisticsLiveData.observe(viewLifecycleOwner) {
      binding.statistics.setAppData(it)
    }
    // Only RefreshAccountException is handled: its message goes to the statistics failure state
    // and the binding list is reloaded; other exceptions are ignored.
    val subscriber = object : App.Subscriber{
      override fun onException(e: Exception) {
        when (e) {
          is RefreshAccountException -> {
            statisticsViewModel.setFailureMessage(e.message ?: "")
            model.getBindingList()
          }
        }
      }
    }
    exceptionSubscriber = subscriber
    // The subscriber is added per view and removed in onDestroyView, so a recreated view does not
    // leave a stale one registered.
    App.observers.add(subscriber)

    // subscribeUI runs on every view creation, so a receiver from an earlier view is unregistered
    // before a new one is registered.
    receiver?.let { requireContext().unregisterReceiver(it) }
    receiver = MainPushMessageReceiver(model, forewarnViewModel)
    val filter = IntentFilter("com.belberix.shield.police.MAIN.PushMessage")
    // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
    ContextCompat.registerReceiver(requireContext(),receiver,filter,ContextCompat.RECEIVER_NOT_EXPORTED)
  }

  private var exceptionSubscriber: App.Subscriber? = null
  override fun onDestroyView() {
    super.onDestroyView()
    exceptionSubscriber?.let { App.observers.remove(it) }
    exceptionSubscriber = null
  }

  private var receiver: MainPushMessageReceiver? = null
  override fun onDetach() {
    super.onDetach()
    requireContext().unregisterReceiver(receiver)
  }

  /**
   * 页面初始化 初始化得到预警列表
   */
  private fun initForewarnList() {
    // Cancelling first leaves a single collector submitting to the adapter, so an old flow cannot
    // overwrite newer data.
    getForewarnDataJob?.cancel()
    getForewarnDataJob = lifecycleScope.launch {
      // collectLatest drops work on an earlier PagingData as soon as a newer one is emitted.
      forewarnViewModel.getForewarnHome().collectLatest {
        forewarnAdapter.submitData(it)
      }
    }
  }

  /**
   * Launchers are created as property initializers because the result API requires registration
   * before the fragment is created.
   */
  private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    model.onManagerResult(it)
  }

  private val forewarnDetailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    // The list is reloaded only when onForewarnResultUpdate reports a change, and both the list
    // view model and this adapter are refreshed.
    if (forewarnListViewModel.onForewarnResultUpdate(it)){
      forewarnListViewModel.refreshList()
      initForewarnList()
    }
  }

  internal val bindLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    model.onBindResult(it)
  }

  private fun clearAdapter() {
    // submitData suspends, so clearing needs a coroutine; an empty PagingData shows zero rows.
    lifecycleScope.launch { forewarnAdapter.submitData(PagingData.empty()) }
  }
}
