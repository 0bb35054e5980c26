/*
 * A base activity that fixes the in-app font scale at 1.0 when its context is attached, whatever
 * the system font setting. While resumed, it registers a subscriber in App.observers, so
 * exceptions published there go into this activity's BaseViewModel. It observes that model's
 * eLiveData from onCreate and passes each value to logOut. Each resume also clears the JPush badge
 * count.
 */
package com.belberix.shield.police.ui

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import cn.jpush.android.api.JPushInterface
import com.belberix.shield.police.App
import com.belberix.shield.police.sys.SXLog
import com.belberix.shield.police.utils.logOut
import com.belberix.shield.police.viewmodels.BaseViewModel

open class BaseFragmentActivity : FragmentActivity() {

    private val tag: String = this.javaClass.simpleName

    /**
     * Scoped to this activity, so the subscriber and the observer in onCreate share one model
     * instance.
     */
    private val baseViewModel: BaseViewModel by viewModels()

    private val subscriber = object : App.Subscriber {
        override fun onException(e: Exception) {
            SXLog.i(tag, "e:${e.message}")
            baseViewModel.setException(e)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseViewModel.eLiveData.observe(this) {
            it.logOut(this)
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // Copies the incoming configuration so the system object is not changed, and only font
        // scale is overridden.
        val config: Configuration = Configuration(newBase?.resources?.configuration)
        // 设置为1.0，那么APP内部将不受系统字体的影响。
        config.fontScale = 1.0f
        // This must run before any resources are created, because the override cannot be applied
        // after that point.
        applyOverrideConfiguration(config)
        super.attachBaseContext(newBase)
    }

    override fun onResume() {
        super.onResume()
        // The subscriber is added only while resumed, so exceptions published while paused never
        // reach this activity.
        App.observers.add(subscriber)
        JPushInterface.setBadgeNumber(this, 0)
    }

    override fun onPause() {
        super.onPause()
        // The same instance from the field is removed, which pairs this call with the add in
        // onResume.
        App.observers.remove(subscriber)
    }

    /**
     * Caps font scale at 1.3 and recomputes scaledDensity to match, so text stops growing beyond
     * 1.3. For example, a font scale of 1.5 at density 3.0 becomes 1.3, and scaledDensity becomes
     * 3.9. Values at or below 1.3 are left unchanged.
     */
    fun adjustFontScale(configuration: Configuration) {
        if (configuration.fontScale > 1.3) {
            configuration.fontScale = 1.3f
            val metrics = resources.displayMetrics
            val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getMetrics(metrics)
            metrics.scaledDensity = configuration.fontScale * metrics.density
            baseContext.resources.updateConfiguration(configuration, metrics)
        }
    }

}
