package com.belberix.shield.police.ui

import androidx.appcompat.app.AppCompatActivity
import com.belberix.shield.police.App
import com.belberix.shield.police.utils.logOut

/**
 * Base of the app's screens. While a screen is in front, the exceptions handed to App.setErr
 * (the session watchdog's among them) reach it and end the session as logOut says.
 */
open class BaseActivity : AppCompatActivity() {

    private val subscriber = object : App.Subscriber {
        override fun onException(e: Exception) {
            runOnUiThread { e.logOut(this@BaseActivity) }
        }
    }

    override fun onResume() {
        super.onResume()
        App.observers.add(subscriber)
    }

    override fun onPause() {
        super.onPause()
        App.observers.remove(subscriber)
    }
}
