/*
 * Runs account and publicity requests through AccountRepository on the IO dispatcher and hands
 * each outcome to the UI through the MutableLiveData fields below. Every request method follows
 * the same path: launch in viewModelScope, branch on RepoSuccess or RepoFailure, then postValue
 * the payload or the exception, because postValue is the LiveData setter usable off the main
 * thread. Most failures share failureLiveData, but the user-list call reports to its own
 * listFailureLiveData. A separate CountDownTimer posts remaining seconds to countDownLiveData and
 * is cancelled in onCleared.
 */
package com.belberix.shield.police.viewmodels.account

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belberix.shield.police.data.remote.account.AccountRepository
import com.belberix.shield.police.data.remote.entity.RepoResult.RepoFailure
import com.belberix.shield.police.data.remote.entity.RepoResult.RepoSuccess
import com.belberix.shield.police.data.remote.entity.account.PropagandaBillboardData
import com.belberix.shield.police.data.remote.entity.account.PropagandaData
import com.belberix.shield.police.data.remote.entity.account.PropagandaListResponse
import com.belberix.shield.police.data.remote.entity.account.PropagandaStatisticsData
import com.belberix.shield.police.data.remote.entity.account.PropagandaUserData
import com.belberix.shield.police.data.remote.entity.account.PushArticleData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class AccountViewModel @Inject constructor(
    private val repository: AccountRepository
) : ViewModel() {

    /**
     * Both scan2SignIn and getSms post true here, so an observer cannot tell which call succeeded,
     * and false is never posted.
     */
    val scanResultLiveData = MutableLiveData<Boolean>()
    /**
     * Shared error channel for every request except propagandaUserList.
     */
    val failureLiveData = MutableLiveData<Exception>()
    /**
     * Whole seconds left while the timer runs, then -1 once it finishes.
     */
    val countDownLiveData = MutableLiveData<Int>()
    val propagandaCodeLiveData = MutableLiveData<PropagandaData>()
    val propagandaUserLiveData = MutableLiveData<PropagandaUserData>()
    /**
     * Kept apart from failureLiveData so a list screen can react to its own load error only.
     */
    val listFailureLiveData = MutableLiveData<Exception>()
    val propagandaStatisticsData = MutableLiveData<PropagandaStatisticsData>()
    val billboardLiveData = MutableLiveData<PropagandaBillboardData>()

    val pushUserLiveData = MutableLiveData<PropagandaUserData>()
    /**
     * Nullable, but this class only ever posts true.
     */
    val pushConfirmLiveData = MutableLiveData<Boolean?>()

    val articleListLiveData = MutableLiveData<List<PushArticleData>?>()

    /**
     * Success carries no payload here; only the fact of success is published.
     */
    fun scan2SignIn(sessionId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = repository.scan2SignIn(sessionId)) {
                is RepoSuccess -> {
                    scanResultLiveData.postValue(true)
                }

                is RepoFailure -> {
                    failureLiveData.postValue(result.e)
                }
            }
        }
    }

    fun getSms(phone: String) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = repository.signInGetSms(phone)) {
                is RepoSuccess -> {
                    scanResultLiveData.postValue(true)
                }

                is RepoFailure -> {
                    failureLiveData.postValue(result.e)
                }
            }
        }
    }

    /**
     * Holds the last successful propagandaCode result so callers can read it synchronously; it
     * stays null until the first success and is written from an IO thread.
     */
    private var _propagandaData: PropagandaData? = null
    val propagandaData: PropagandaData? get() = _propagandaData

    fun propagandaCode(appId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = repository.propagandaCode(appId)) {
                is RepoSuccess -> {
                    // Stored before posting so an observer that reads propagandaData on delivery
                    // already sees the new value.
                    _propagandaData = result.value.data

                    propagandaCodeLiveData.postValue(result.value.data)
                }

                is RepoFailure -> {
                    failureLiveData.postValue(result.e)
                }
            }
        }
    }

    fun propagandaUserList(isPush: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = repository.propagandaUserList(isPush)) {
                is RepoSuccess -> {
                    // isPush selects the target: 0 fills propagandaUserLiveData, 1 fills
                    // pushUserLiveData, and any other value posts nothing on success.
                    when (isPush) {
                        0 -> {
                            propagandaUserLiveData.postValue(result.value.data)
                        }

                        1 -> {
                            pushUserLiveData.postValue(result.value.data)
                        }
                    }
                }

                is RepoFailure -> {
                    // Failures go to listFailureLiveData whatever isPush was.
                    listFailureLiveData.postValue(result.e)
                }
            }
        }
    }

    fun propagandaStatistics(date: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = repository.propagandaStatistics(date)) {
                is RepoSuccess -> {
                    propagandaStatisticsData.postValue(result.value.data)
                }

                is RepoFailure -> {
                    failureLiveData.postValue(result.e)
                }
            }
        }
    }

    fun propagandaBillboard() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = repository.propagandaBillboard()) {
                is RepoSuccess -> {
                    billboardLiveData.postValue(result.value.data)
                }

                is RepoFailure -> {
                    failureLiveData.postValue(result.e)
                }
            }
        }
    }

    fun pushConfirm(articleId: String, appId: String, unionIds: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = repository.pushConfirm(articleId, appId, unionIds)) {
                is RepoSuccess -> {
                    pushConfirmLiveData.postValue(true)
                }

                is RepoFailure -> {
                    failureLiveData.postValue(result.e)
                }
            }
        }
    }

    fun getPushArticleList(type: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // The data may be null and is posted as is, which is why articleListLiveData accepts
            // null.
            when (val result = repository.pushArticleFlow(type)) {
                is RepoSuccess -> {
                    articleListLiveData.postValue(result.value.data)
                }

                is RepoFailure -> {
                    failureLiveData.postValue(result.e)
                }
            }
        }
    }

    private var countDownTimer: CountDownTimer? = null

    /**
     * Cancelling first keeps only one timer posting, so a restart does not interleave ticks from
     * an older countdown.
     */
    fun startTimer(millisInFuture: Long) {
        countDownTimer?.cancel()
        // Ticks every 1000 ms with the time left.
        countDownTimer = object : CountDownTimer(millisInFuture, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59,400 ms left posts 59 rather than 60.
                countDownLiveData.postValue((millisUntilFinished / 1000).toInt())
            }

            override fun onFinish() {
                // -1 is the finished signal, distinct from any tick value, since ticks are never
                // negative.
                countDownLiveData.postValue(-1)
            }
        }.start()
    }

    /**
     * The timer is not tied to viewModelScope, so it must be cancelled here to stop posting after
     * the ViewModel is gone; the launched coroutines are cancelled with the scope.
     */
    override fun onCleared() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }

}
