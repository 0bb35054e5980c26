/*
 * Asks the sign-out repository for the user unbind log, either once with the outcome exposed
 * through LiveData or repeatedly on a background Timer. pollingIntervalTask schedules
 * getUserUnbindLog every 15 seconds, but only while App.token is non-empty. That polling path
 * reports failures only through App.setErr. getLogNormal instead posts to logSuccess and failed
 * for an observer. The timer is the only mutable state: starting a poll cancels any earlier timer,
 * and stopPollingIntervalTask or onCleared ends it.
 */
package com.belberix.shield.police.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belberix.shield.police.App
import com.belberix.shield.police.data.remote.SignOutRepository
import com.belberix.shield.police.data.remote.entity.RepoResult
import com.belberix.shield.police.sys.SXLog
import com.belberix.shield.police.utils.NotificationHelper
import com.belberix.shield.police.utils.RefreshAccountException
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class UserLogViewModel @Inject constructor(
    private val signOutRepository: SignOutRepository
) : ViewModel() {
    private var timer: Timer? = null
    /**
     * Used as both the initial delay and the repeat interval in milliseconds, so the first poll
     * fires 15 s after scheduling and then every 15 s.
     */
    private val period = 15000L

    val logSuccess = MutableLiveData<Boolean>()
    val failed = MutableLiveData<Exception>()

    fun getUserUnbindLog() {
        val time = System.currentTimeMillis()
        SXLog.i("HttpInterceptor", "getUserUnbindLog time:$time")
        viewModelScope.launch(Dispatchers.IO) {
            val result = signOutRepository.unbindUserLog(time, "1")
            if (result is RepoResult.RepoFailure) {
                App.setErr(result.e)
            }
        }
    }

    fun getLogNormal() {
        val time = System.currentTimeMillis()
        viewModelScope.launch(Dispatchers.IO) {
            val result = signOutRepository.unbindUserLog(time, "1")
            if (result is RepoResult.RepoSuccess) {
                logSuccess.postValue(true)
            } else if (result is RepoResult.RepoFailure) {
                // A RefreshAccountException posts logSuccess as true and then still posts the same
                // exception to failed, so observers of both LiveData see this case.
                if (result.e is RefreshAccountException) {
                    logSuccess.postValue(true)
                }
                failed.postValue(result.e)
            }
        }
    }

    /**
     * 定时轮询获取用户日志
     */
    fun pollingIntervalTask() {
        SXLog.i("HttpInterceptor", "pollingIntervalTask")
        timer?.cancel()
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                if (!TextUtils.isEmpty(App.token)) {
                    getUserUnbindLog()
                }
            }
        }, period, period)
    }

    fun stopPollingIntervalTask() {
        SXLog.i("HttpInterceptor", "stopPollingIntervalTask")
        timer?.cancel()
        timer = null
    }

    override fun onCleared() {
        stopPollingIntervalTask()
        super.onCleared()
    }

    fun notificationIsEnable(ctx: Context): Boolean {
        return NotificationHelper.isEnable(ctx)
    }
}
