// Stand-in for JPush (not served; the push service is not rebuilt): no messages arrive. The registration id is
// made once per install and kept, so it stays the same for the device.
package cn.jpush.android.api

import android.content.Context
import java.util.UUID

object JPushInterface {
    private const val PREFS = "push_stand_in"
    private const val KEY_ID = "registration_id"

    fun init(context: Context) {
        getRegistrationID(context)
    }

    fun setDebugMode(debug: Boolean) {
    }

    /** Launcher badges belong to the push service: nothing to set here. */
    fun setBadgeNumber(context: Context, number: Int) {
    }

    fun reportNotificationOpened(context: Context, msgId: String) {
    }

    @Synchronized
    fun getRegistrationID(context: Context): String {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        prefs.getString(KEY_ID, null)?.let { return it }
        val id = UUID.randomUUID().toString().replace("-", "").take(19)
        prefs.edit().putString(KEY_ID, id).apply()
        return id
    }
}
