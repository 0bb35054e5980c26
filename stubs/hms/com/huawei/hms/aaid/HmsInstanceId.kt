// Stand-in for Huawei HMS push (not served; the service is not rebuilt): getToken gives a token that stays the
// same for the device and app id, kept from its first call.
package com.huawei.hms.aaid

import android.content.Context
import java.util.UUID

class HmsInstanceId private constructor(private val context: Context) {

    fun getToken(appId: String, scope: String): String {
        val prefs = context.getSharedPreferences("hms_stand_in", Context.MODE_PRIVATE)
        val key = "token_$appId"
        prefs.getString(key, null)?.let { return it }
        val token = UUID.randomUUID().toString().replace("-", "")
        prefs.edit().putString(key, token).apply()
        return token
    }

    companion object {
        fun getInstance(context: Context): HmsInstanceId = HmsInstanceId(context.applicationContext ?: context)
    }
}
