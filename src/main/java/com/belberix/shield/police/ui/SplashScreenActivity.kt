/*
 * Splash entry screen that waits a fixed time, asks the view model where to go, then starts that
 * screen and finishes itself. onCreate first drops duplicate launcher starts. It then parses any
 * push payload in the Intent extras into pushMessage and starts the view model timer. It observes
 * two LiveData values: timesUp triggers getTargetPage, and targetPageLiveData picks the next
 * activity. For the main page, a string under the bundle's EXTRA key wins over a parsed push
 * message, which in turn wins over a plain start.
 */
package com.belberix.shield.police.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import com.belberix.shield.police.data.local.PushMessage
import com.belberix.shield.police.data.local.TargetPage
import com.belberix.shield.police.databinding.ActivitySplashScreenBinding
import com.belberix.shield.police.ui.account.SignInActivity
import com.belberix.shield.police.utils.GsonHelper
import com.belberix.shield.police.utils.SystemUtils
import com.belberix.shield.police.viewmodels.SplashScreenViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class SplashScreenActivity : Hilt_SplashScreenActivity() {
    companion object {
        /**
         * Splash delay in milliseconds, which is three seconds.
         */
        private const val STOP_MILLIS = 3000L
        const val BUNDLE = "bundle"
        const val EXTRA = "extra"
    }

    private lateinit var binding: ActivitySplashScreenBinding
    private val viewModel: SplashScreenViewModel by viewModels()
    private var pushMessage: PushMessage? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.hideStatusBar(this)
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        // If other activities already sit below this one in the task, a launcher MAIN start would
        // only stack a second splash, so it closes and leaves the existing task in front.
        if (!isTaskRoot) {
            val action = intent.action
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action.equals(Intent.ACTION_MAIN, ignoreCase = false)) {
                finish()
                return
            }
        }
        setContentView(binding.root)
        val bundle = intent.getBundleExtra(BUNDLE)
        createPushInfo()
        viewModel.startTimer(STOP_MILLIS)
        // The target page is requested only once the timer reports true; a false value does
        // nothing.
        viewModel.timesUp.observe(this) {
            if (it) {
                viewModel.getTargetPage()
            }
        }
        viewModel.targetPageLiveData.observe(this) {
            when (it) {
                TargetPage.MAIN -> {
                    val extra = bundle?.getString(EXTRA)
                    // The EXTRA string from the nested bundle is passed to MainActivity.start as
                    // is and takes priority over any push data.
                    if (bundle != null && extra != null) {
                        MainActivity.start(this, extra)
                    } else {
                        if (pushMessage !=null){
                            // The push message is serialized to JSON so it reaches MainActivity
                            // through the same start entry as the bundle extra.
                            MainActivity.start(this,GsonHelper.toJson(pushMessage!!))
                        }else{
                            startActivity(Intent(this, MainActivity::class.java))

                        }
                    }
                }
                TargetPage.SIGN_IN -> {
                    startActivity(Intent(this, SignInActivity::class.java))
                }
                TargetPage.GUIDE -> {
                    startActivity(Intent(this, GuideActivity::class.java))
                }
                else -> {}
            }
            // This runs for every target value, including unmatched ones, so the splash closes as
            // soon as any target arrives.
            finish()
        }
    }

    /**
     * 创建推送消息bean
     */
    private fun createPushInfo() {
        val extras: Bundle? = intent.extras
        if (extras != null ) {
            // A missing or non-numeric "type" or "police_id" (the "" default fails toInt) throws
            // NumberFormatException, which is caught here and leaves pushMessage null, so routing
            // skips the push path. An empty "id" instead becomes notification id 0, and "12"
            // becomes 12.
            try {
                val id = extras.getString("id","")
                val notificationId = if (TextUtils.isEmpty(id)) 0 else id.toInt()
                pushMessage = PushMessage (
                    extras.getString("type","").toInt(),
                    notificationId,
                    extras.getString("phone",""),
                    extras.getString("case_number",""),
                    extras.getString("police_id","").toInt(),
                    extras.getString("unit_str",""),
                    extras.getString("unit_path",""),
                    extras.getString("start_time",""),
                    extras.getString("end_time",""),
                    extras.getString("role_id",""),
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // This only swaps the Intent returned by getIntent; the extras parsing and routing done in
        // onCreate are not run again here.
        setIntent(intent)
    }
}
