// Stand-in for JPush (not served): the push service's Service, which the app's push service extends. Nothing
// binds to it.
package cn.jpush.android.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class JCommonService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
