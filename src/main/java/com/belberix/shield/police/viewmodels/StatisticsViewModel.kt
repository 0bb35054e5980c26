/*
 * Loads several kinds of statistics from the repository and exposes each result through its own
 * LiveData for the UI to observe. Every loader starts a coroutine on the IO dispatcher, awaits one
 * repository call and branches on RepoSuccess or RepoFailure. Success posts the payload's data to
 * the matching LiveData, while every failure goes to the one shared failure LiveData, so an
 * observer of it cannot tell which request failed. The loaders share no other state and need no
 * call order.
 */
package com.belberix.shield.police.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.belberix.shield.police.data.remote.StatisticsRepository
import com.belberix.shield.police.data.remote.entity.AppStatisticsData
import com.belberix.shield.police.data.remote.entity.RepoResult
import com.belberix.shield.police.data.remote.entity.StatisticsReportData
import com.belberix.shield.police.data.remote.entity.UnitData
import com.belberix.shield.police.data.remote.entity.UserStatisticsData

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class StatisticsViewModel @Inject constructor(
    private val repository: StatisticsRepository
) : ViewModel() {
    /**
     * Shared error channel for all loaders and for setFailureMessage; postValue is used throughout
     * because the loaders run off the main thread, and values posted before the main thread
     * delivers them collapse to the last one.
     */
    val failure = MutableLiveData<Exception>()
    val statisticsLiveData = MutableLiveData<UserStatisticsData>()
    val statisticsReportData = MutableLiveData<StatisticsReportData>()
    val appStatisticsLiveData = MutableLiveData<AppStatisticsData>()
    val accountListLiveData = MutableLiveData<List<UnitData>>()

    fun getStatistics() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val data = repository.getStatistics()) {
                is RepoResult.RepoSuccess -> statisticsLiveData.postValue(data.value.data)
                is RepoResult.RepoFailure -> failure.postValue(data.e)
            }
        }
    }

    fun appStatistics(){
        viewModelScope.launch(Dispatchers.IO) {
            when (val data = repository.getAppStatistics()) {
                is RepoResult.RepoSuccess -> appStatisticsLiveData.postValue(data.value.data)
                is RepoResult.RepoFailure -> failure.postValue(data.e)
            }
        }
    }

    fun statisticsReport(startDate: String?, endDate: String?, id: Int? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            // A missing start or end date ends the request silently, so nothing is posted to
            // either LiveData.
            if (startDate == null || endDate == null) return@launch
            val data = repository.statisticsReport(startDate, endDate, id)
            when (data) {
                is RepoResult.RepoSuccess -> {
                    statisticsReportData.postValue(data.value.data)
                }

                is RepoResult.RepoFailure -> {
                    failure.postValue(data.e)
                }
            }
        }
    }

    fun statisticsAccount() {
        viewModelScope.launch(Dispatchers.IO) {
            val data = repository.statisticsAccountList()
            when (data) {
                is RepoResult.RepoSuccess -> accountListLiveData.postValue(data.value.data)
                is RepoResult.RepoFailure -> {
                    failure.postValue(data.e)
                }
            }
        }
    }

    fun setFailureMessage(error: String) {
        // Wraps a plain message so it reaches the same failure observers as repository errors.
        val exception = Exception(error)
        failure.postValue(exception)
    }
}
