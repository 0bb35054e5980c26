/*
 * Shows toasts through one shared slot: each call cancels the toast still held from the previous
 * call before creating a new one, so quick repeated calls replace the message instead of queueing
 * several.
 */
package com.belberix.shield.police.utils

import android.content.Context
import android.widget.Toast

import androidx.annotation.StringRes

import com.belberix.shield.police.App

object ToastSingleton {

    /**
     * Holds the toast most recently shown by either overload, or null before the first call.
     */
    private var toast: Toast? = null

    fun toast(context: Context? = App.instance, @StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT) {
        if (toast != null) {
            toast?.cancel()
            toast = null
        }
        // The application context is used, not the passed context itself; context defaults to
        // App.instance when the caller omits it.
        toast = Toast.makeText(context?.applicationContext, context?.getString(resId), duration).apply {
            show()
        }
    }

    fun toast(context: Context? = App.instance, message: String?, duration: Int = Toast.LENGTH_SHORT) {
        if (toast != null) {
            toast?.cancel()
            toast = null
        }
        toast = Toast.makeText(context?.applicationContext, message, duration).apply {
            show()
        }
    }
}
