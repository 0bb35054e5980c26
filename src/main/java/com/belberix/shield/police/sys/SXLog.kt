package com.belberix.shield.police.sys

import android.util.Log

/**
 * The app's log: android.util.Log under one default tag, or the caller's tag.
 */
object SXLog {
    private const val TAG = "SXLog"

    fun d(tag: String, msg: String?) {
        Log.d(tag, msg ?: "null")
    }

    fun i(msg: String) = i(TAG, msg)

    fun i(tag: String, msg: String?) {
        Log.i(tag, msg ?: "null")
    }

    fun e(msg: String) = e(TAG, msg)

    fun e(tag: String, msg: String?) {
        Log.e(tag, msg ?: "null")
    }
}
