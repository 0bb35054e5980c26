package com.belberix.shield.police.account

import android.content.Intent
import com.belberix.shield.police.App
import com.belberix.shield.police.AppRun
import com.belberix.shield.police.data.database.AppDatabase
import com.belberix.shield.police.data.database.entity.BindingUser
import com.belberix.shield.police.stubserver.StubServer
import com.belberix.shield.police.utils.CryptoUtil
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread
import org.robolectric.RuntimeEnvironment

/** What the account tests share: a clean session, the stored account rows, and another device's calls. */
object Session {

    /** Forgets what an earlier test of the class left: App's statics, the stored rows, the preferences. */
    fun reset() {
        App.token = ""
        App.activeUser = null
        App.bindingUsers = null
        App.polling = false
        App.observers.clear()
        RuntimeEnvironment.getApplication().getSharedPreferences("sx_preference", 0).edit().clear().commit()
        onWorker { dao().deleteAllBindingUser() }
    }

    /** The stored account rows (Room refuses the main thread). */
    fun rows(): List<BindingUser> = onWorker { dao().getAll() }

    private fun dao() = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).bindingUserDao()

    private fun <T> onWorker(work: () -> T): T {
        var out: Result<T>? = null
        thread { out = runCatching(work) }.join()
        return out!!.getOrThrow()
    }

    /** Waits for the app to start [cls] (passing over what else it started) and returns the intent. */
    fun awaitStart(cls: Class<*>): Intent {
        var next: Intent? = null
        AppRun.idleUntil {
            next = generateSequence { AppRun.nextStarted() }.firstOrNull { it.component?.className == cls.name }
            next != null
        }
        return next!!
    }

    /** Whether the app has asked for [cls] among the activities it started since the last look. */
    fun started(cls: Class<*>): Boolean =
        generateSequence { AppRun.nextStarted() }.toList().any { it.component?.className == cls.name }

    /** A call to the replacement server as another device makes it; returns the reply's envelope. */
    fun call(server: StubServer, method: String, path: String, token: String? = null, body: Map<String, Any>? = null): JsonObject {
        val conn = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        conn.requestMethod = method
        token?.let { conn.setRequestProperty("Authorization", it) }
        if (body != null) {
            conn.doOutput = true
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            conn.outputStream.use { it.write(Gson().toJson(body).toByteArray()) }
        }
        return conn.inputStream.reader().use { JsonParser.parseReader(it).asJsonObject }
    }

    /** Signs [username] in on another device and returns that device's token. */
    fun signInElsewhere(server: StubServer, username: String): String = call(
        server, "POST", "auth/login", body = mapOf(
            "account" to username, "password" to CryptoUtil.createKeyEncrypt("Abc@12345"),
            "device_id" to "other-device", "type" to "other"
        )
    ).getAsJsonObject("data")["token"].asString
}
