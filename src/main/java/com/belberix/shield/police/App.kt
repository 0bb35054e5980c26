package com.belberix.shield.police

import android.app.Application
import com.belberix.shield.police.data.database.AppDatabase
import com.belberix.shield.police.data.database.entity.BindingUser
import com.belberix.shield.police.data.remote.entity.BindingData
import dagger.hilt.android.HiltAndroidApp
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

@HiltAndroidApp(Application::class)
class App : Hilt_App() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    /**
     * Forgets the signed-in account: the token, the active and bound users, the polling, and the
     * stored account row (Room refuses the main thread, so the row goes on a worker).
     */
    fun clearUserData() {
        token = ""
        activeUser = null
        bindingUsers = null
        polling = false
        thread { AppDatabase.getDatabase(this).bindingUserDao().deleteAllBindingUser() }
    }

    /** Receives the exceptions handed to [setErr]: the foreground screen registers one. */
    interface Subscriber {
        fun onException(e: Exception)
    }

    /** Follows the app-wide polling state. */
    interface PollingSubscriber {
        fun pollingChange(isPolling: Boolean)
    }

    companion object {
        var instance: App? = null

        // 当前账号的 token，空串表示未登录
        var token: String = ""

        var activeUser: BindingUser? = null

        var bindingUsers: ArrayList<BindingData>? = null

        val observers = CopyOnWriteArrayList<Subscriber>()

        private var pollingSubscriber: PollingSubscriber? = null

        var polling: Boolean = false
            set(value) {
                field = value
                pollingSubscriber?.pollingChange(value)
            }

        fun setPollingSubscriber(subscriber: PollingSubscriber) {
            pollingSubscriber = subscriber
        }

        fun setErr(e: Throwable) {
            val exception = e as? Exception ?: Exception(e)
            observers.forEach { it.onException(exception) }
        }
    }
}
