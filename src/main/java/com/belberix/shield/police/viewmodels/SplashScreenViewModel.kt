/*
 * Decides when the splash screen ends and which page follows it. startTimer posts timesUp after
 * the given delay, and getTargetPage independently posts a TargetPage from a stored preference
 * flag and the bound-user table. The two results arrive separately, so the caller has to combine
 * them. The timer is held in a field so that restarting it or clearing the ViewModel cancels the
 * pending countdown.
 */
package com.belberix.shield.police.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.SharedPreferences
import android.os.CountDownTimer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.belberix.shield.police.data.database.BindingUserDao
import com.belberix.shield.police.data.local.TargetPage

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*启动页*/
@HiltViewModel
class SplashScreenViewModel @Inject constructor(
        private val dao: BindingUserDao,
        private val sharedPreferences: SharedPreferences
) : ViewModel() {

    val timesUp = MutableLiveData<Boolean>()
    val targetPageLiveData = MutableLiveData<TargetPage>()
    /**
     * Starts as GUIDE and is overwritten on each getTargetPage run before it is posted.
     */
    private var _targetPage: TargetPage = TargetPage.GUIDE

    private var countDownTimer: CountDownTimer? = null

    fun startTimer(millis: Long) {
        // Cancels any earlier countdown so that repeated calls post timesUp only once.
        countDownTimer?.cancel()
        // Ticks every INTERVAL_MILLIS are ignored, so startTimer(3000) simply posts true about
        // three seconds later.
        countDownTimer = object : CountDownTimer(millis, INTERVAL_MILLIS) {
            override fun onFinish() {
                // 计时器归零时，执行跳转逻辑
                timesUp.postValue(true)
            }

            override fun onTick(millisUntilFinished: Long) {
                // Do nothing
            }
        }.start()
    }

    override fun onCleared() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }

    private fun toMain(): Boolean {
        return sharedPreferences.getBoolean("intoMainPage", false)
    }

    private suspend fun activeAccount() = withContext(Dispatchers.IO) {
        val userList = dao.getAll()
        // Returns false when the DAO yields either null or an empty list.
        return@withContext !userList.isNullOrEmpty()
    }


     fun getTargetPage() {
        viewModelScope.launch(Dispatchers.IO) {
            // A missing preference reads as false, so the first launch counts as first entry.
            val isFirstInto = !toMain() // true表示首次启动
            val target = activeAccount()
            // Branch order matters: the first-launch check wins even when bound users already
            // exist.
            _targetPage = when {
                // 0. 首次使用，前往引导页
                isFirstInto -> {
                    TargetPage.GUIDE //引导页
                }
                // 1. 已确认进入主页且有用户绑定，进入主页
                target -> {
                    TargetPage.MAIN  //主页
                }
                // 2. 已确认进入主页且没有用户绑定，进入登录页
                else -> TargetPage.SIGN_IN  //登录页
            }
            targetPageLiveData.postValue(_targetPage)
        }
    }

    companion object {
        private const val INTERVAL_MILLIS: Long = 1000
    }

}
