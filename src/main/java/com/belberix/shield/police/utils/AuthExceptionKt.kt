/*
 * Turns failures from network calls and paging loads into user feedback. Most error types only
 * show a toast. Auth and unbind errors clear user data, restart at sign-in and stop App.polling. A
 * switch error shows a forced-exit dialog and also stops polling. logOut handles only those three
 * types and ignores any other.
 */
package com.belberix.shield.police.utils

import android.content.Context
import android.content.Intent

import androidx.paging.LoadState

import com.google.gson.JsonSyntaxException
import com.belberix.shield.police.App
import com.belberix.shield.police.R
import com.belberix.shield.police.sys.SXLog
import com.belberix.shield.police.ui.account.SignInActivity
import com.belberix.shield.police.ui.dialog.ForceExitDialog

import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

fun LoadState.Error.receiveException(ctx: Context) {
    error.receiveException(ctx)
}

fun Throwable.receiveException(ctx: Context) {
    message?.let { SXLog.e(it) }
    // The first matching branch wins, so order matters. SocketTimeoutException,
    // UnknownHostException and SocketException all extend IOException and must stay above the
    // IOException branch, or they would get its generic socket message.
    when (this) {
        is SocketTimeoutException -> ToastSingleton.toast(ctx, R.string.toast_err_timeout)
        is TimeoutException -> ToastSingleton.toast(ctx, R.string.toast_err_timeout)
        is UnknownHostException -> ToastSingleton.toast(ctx, R.string.err_network_setting_chk)
        is AuthException -> setAuthException(ctx)
        is SwitchException -> setSwitchException(ctx)
        is RefreshAccountException -> {
            ToastSingleton.toast(ctx, message)
            // Besides the toast, the exception is handed to App.setErr.
            App.setErr(this)
        }
        is NothingException -> ToastSingleton.toast(ctx, message)
        is SocketException -> ToastSingleton.toast(ctx, R.string.toast_err_socket)
        is IOException -> ToastSingleton.toast(ctx, R.string.toast_err_socket)
        is IllegalStateException -> ToastSingleton.toast(ctx, R.string.toast_err_no_data)
        is JsonSyntaxException -> ToastSingleton.toast(ctx, R.string.toast_err_no_data)
        is UnBindException -> setUniBindException(ctx)
        else -> {
            ToastSingleton.toast(ctx, message)
        }
    }
}

fun Exception.logOut(ctx: Context) {
    when (this) {
        is AuthException -> setAuthException(ctx)
        is SwitchException -> setSwitchException(ctx)
        is UnBindException -> setUniBindException(ctx)
    }
}

fun Exception.setUniBindException(ctx: Context) {
    // The toast uses App.instance instead of ctx because ctx's task is cleared on the next line.
    ToastSingleton.toast(App.instance, message)
    ctx.clearTop()
    App.polling = false
}

fun Exception.setSwitchException(ctx: Context) {
    // No navigation happens here. With a null message no dialog is shown, but polling still stops.
    message?.let { ForceExitDialog(ctx, it).show() }
    App.polling = false
}

fun Exception.setAuthException(ctx: Context) {
    ToastSingleton.toast(App.instance, message)
    ctx.clearTop()
    App.polling = false
}

/**
 * User data is cleared before sign-in starts. The cast fails if the application object is not App.
 */
fun Context.clearTop() {
    (applicationContext as App).clearUserData()
    val intent = Intent(this, SignInActivity::class.java)
    // CLEAR_TASK together with NEW_TASK removes the existing task, so sign-in becomes the only
    // activity and Back cannot return to the old screens.
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(intent)
}
