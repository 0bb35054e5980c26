/*
 * Hosts the app's five main pages in a ViewPager2 that is driven by a bottom navigation bar. At
 * creation it reads the launch intent: a string extra is parsed as a PushMessage, and a data URI
 * is parsed as an NPushMessage that is also reported to JPush. Both are passed to
 * ForewarnViewModel.setPushMessage. It then builds the pager, links the pager and the menu in both
 * directions, lets ForewarnViewModel switch pages, and starts analytics, notification setup and
 * log polling. The back key moves the task to the background instead of finishing the activity.
 */
package com.belberix.shield.police.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import cn.jpush.android.api.JPushInterface
import com.belberix.shield.police.App
import com.belberix.shield.police.R
import com.belberix.shield.police.adapter.MainFragmentAdapter
import com.belberix.shield.police.data.local.NPushMessage
import com.belberix.shield.police.data.local.NavigationData
import com.belberix.shield.police.data.local.PushMessage
import com.belberix.shield.police.databinding.ActivityMainBinding
import com.belberix.shield.police.sys.SXLog
import com.belberix.shield.police.ui.dialog.LauncherNotifyDialog
import com.belberix.shield.police.utils.GsonHelper
import com.belberix.shield.police.viewmodels.ForewarnViewModel
import com.belberix.shield.police.viewmodels.MainViewModel
import com.belberix.shield.police.viewmodels.UserLogViewModel
import com.umeng.commonsdk.UMConfigure
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity() {

    companion object {
        /**
         * The isLogin flag is read in onCreate and passed to MainViewModel.isLogin.
         */
        fun start(ctx: Context, isLogin: Boolean = false) {
            val intent = Intent(ctx, MainActivity::class.java)
            intent.putExtra(IS_LOGIN, isLogin)
            ctx.startActivity(intent)
        }

        /**
         * The extra must be JSON for a PushMessage; if parsing fails, extraDataJump only logs an
         * error.
         */
        fun start(ctx: Context, extra: String) {
            val intent = Intent(ctx, MainActivity::class.java)
            intent.putExtra(EXTRA, extra)
            ctx.startActivity(intent)
        }

        /**
         * Without FLAG_ACTIVITY_SINGLE_TOP and with the default launch mode, an existing instance
         * and every activity above it are finished, and a new instance is created.
         */
        fun clearTopStart(ctx: Context) {
            val intent = Intent(ctx, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            ctx.startActivity(intent)
        }

        const val EXTRA = "extra"
        const val IS_LOGIN = "isLogin"

        /**
         * These indices double as bottom menu item indices in onPageSelected, so page order and
         * menu order must match.
         */
        const val HOME_INDEX = 0
        const val TOOL_INDEX = 1
        const val FOREWARN_INDEX = 2
        const val NEWS_FLOW_INDEX = 3
        const val PERSONAL_INDEX = 4
    }

    private lateinit var binding: ActivityMainBinding
    private val forewarnViewModel: ForewarnViewModel by viewModels()
    private val logViewModel: UserLogViewModel by viewModels()
    private val mainViewModel: MainViewModel by viewModels()

    /**
     * Stays true until a tab other than home is chosen; only a first direct visit to the personal
     * tab scrolls smoothly.
     */
    private var firstToPersonalPage = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val extra = intent.getStringExtra(EXTRA)
        val uriValue = intent?.data?.toString()
        val isLogin = intent.getBooleanExtra(IS_LOGIN, false)


        //if App is not live, jump extraDataTo 告警 page
        if (extra != null) {
            // A string extra and a URI may both be present; the extra is handled first.
            extraDataJump(extra)
        }
        if (uriValue != null) {
            SXLog.i("MainActivity", uriValue)
            //JPush_功能_日志上报 统计极光推送
            val nPushMessage = getNPushMessage(uriValue)
            if (nPushMessage != null) {
                JPushInterface.setBadgeNumber(this, 1)
                JPushInterface.reportNotificationOpened(this, nPushMessage.msg_id.toString())
                forewarnViewModel.setPushMessage(nPushMessage.n_extras)

            }
        }
        initAdapter()
        initBottomView(isLogin)
        initUM()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only replaces what getIntent returns; the extras and URI are parsed in onCreate alone.
        setIntent(intent)
    }

    /**
     * Any exception thrown by GsonHelper becomes null, so callers need only a null check.
     */
    private fun getNPushMessage(notifyInfo: String):NPushMessage?{
        return try {
            GsonHelper.toBean(notifyInfo, NPushMessage::class.java)
        } catch (ex: Exception) {
           null
        }
    }
    private fun extraDataJump(extra: String) {
        try {
            val pushMessage = GsonHelper.toBean(extra, PushMessage::class.java)
            forewarnViewModel.setPushMessage(pushMessage)
        } catch (ex: Exception) {
            ex.printStackTrace()
            SXLog.e("MainActivity", "错误，跳转失败")
        }
    }

    private fun initAdapter() {
        // Swiping is disabled; pages change only through setCurrentItem calls in this class.
        binding.viewpager.isUserInputEnabled = false
        val adapter = MainFragmentAdapter(this)
        binding.viewpager.adapter = adapter
        // A limit of 5 keeps the neighbouring pages on each side alive, so no page is recreated on
        // a switch.
        binding.viewpager.offscreenPageLimit = 5
    }

    private fun navigationTo(position: Int) {
        // Passing false jumps straight to the page with no scroll animation.
        binding.viewpager.setCurrentItem(position, false)
    }

    private fun initBottomView(isLogin: Boolean) {
        mainViewModel.isLogin(isLogin)
        // With a null tint list, the icons show their own drawable colours.
        binding.bottomNavigationView.itemIconTintList = null
        // Every branch also reports the index to mainViewModel; returning true marks the tapped
        // item as selected.
        binding.bottomNavigationView.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.action_home -> {
                    navigationTo(HOME_INDEX)
                    mainViewModel.setNavigationTo(HOME_INDEX)
                }
                R.id.action_forewarn -> {
                    firstToPersonalPage = false
                    navigationTo(FOREWARN_INDEX)
                    mainViewModel.setNavigationTo(FOREWARN_INDEX)
                }
                R.id.action_tool -> {
                    firstToPersonalPage = false
                    navigationTo(TOOL_INDEX)
                    mainViewModel.setNavigationTo(TOOL_INDEX)
                }
                R.id.action_news -> {
                    firstToPersonalPage = false
                    navigationTo(NEWS_FLOW_INDEX)
                    mainViewModel.setNavigationTo(NEWS_FLOW_INDEX)
                }
                R.id.action_personal -> {
                    // Example: home, then personal shows a smooth scroll; a later personal tap
                    // jumps directly.
                    if (firstToPersonalPage) {
                        binding.viewpager.setCurrentItem(PERSONAL_INDEX, true)
                        firstToPersonalPage = false
                    } else
                        navigationTo(PERSONAL_INDEX)
                    mainViewModel.setNavigationTo(PERSONAL_INDEX)
                }
            }
            true
        }
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Also checks the right tab when ForewarnViewModel's observer changes the page
                // without a tap.
                binding.bottomNavigationView.menu.getItem(position).isChecked = true
            }
        })
        forewarnViewModel.navigationLiveData.observe(this) {
            when (it) {
                // All other NavigationData values are ignored.
                NavigationData.NOT_STOP_FOREWARN -> navigationTo(FOREWARN_INDEX)
                NavigationData.TOOLS -> navigationTo(TOOL_INDEX)
                else -> {}
            }
        }
    }

     /**
      * Returns the pager's current index, one of HOME_INDEX to PERSONAL_INDEX.
      */
     fun getMainFragmentPosition() = binding.viewpager.currentItem

    private fun initUM() {
        UMConfigure.init(
            this,
            "YOUR_UMENG_APP_KEY",
            "debug",
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )
        // Log polling starts right away; if notifications are disabled, a dialog is shown at every
        // creation.
        mainViewModel.initNotification(this)
        logViewModel.pollingIntervalTask()
        if (!logViewModel.notificationIsEnable(this)) {
            LauncherNotifyDialog(this).show()
        }

        // An app-wide callback stops or restarts log polling when the polling state changes.
        App.setPollingSubscriber(object : App.PollingSubscriber {
            override fun pollingChange(isPolling: Boolean) {
                if (!isPolling) logViewModel.stopPollingIntervalTask()
                else logViewModel.pollingIntervalTask()
            }
        })
        mainViewModel.hwTokenLiveData.observe(this) {
        }

    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //监听返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //不关闭程序
            moveTaskToBack(true)
            // Returning true consumes the back key, so super never sees it and the activity is not
            // destroyed.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
