/*
 * Fetches a ranking list for a given sort value from BillboardRepository on the IO dispatcher. It
 * reports the outcome through two LiveData streams: rankLiveData carries the data and
 * failureLiveData carries the exception, both set with postValue because the work runs off the
 * main thread.
 */
package com.belberix.shield.police.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belberix.shield.police.data.remote.BillboardRepository
import com.belberix.shield.police.data.remote.entity.RankData
import com.belberix.shield.police.data.remote.entity.RepoResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class BillboardViewModel @Inject constructor(private val repository: BillboardRepository) : ViewModel() {
    /**
     * Holds the last non-null ranking from a successful fetch and is read only inside getRankList.
     */
    private var _rankData: RankData? = null
    val failureLiveData = MutableLiveData<Exception>()
    val rankLiveData = MutableLiveData<RankData>()

    fun getRankList(sort: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val repoResult = repository.getRankBySort(sort)
            if (repoResult is RepoResult.RepoSuccess) {
                _rankData = repoResult.value.data
                // A success whose payload data is null posts nothing, so observers see neither an
                // update nor a failure.
                _rankData?.let {
                    rankLiveData.postValue(it)
                }
            } else if (repoResult is RepoResult.RepoFailure) {
                failureLiveData.postValue(repoResult.e)
            }

        }
    }
}
