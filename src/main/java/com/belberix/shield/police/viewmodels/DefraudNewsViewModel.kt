/*
 * Supplies a news screen with a fixed set of six tabs, tabs built from category children, paged
 * news streams from NewsRepository, and a one-minute timer that drives switchAccount.
 * startSwitchAccount posts true and starts the timer. Either setChildRequestEnd or the timer
 * running out posts false, and setChildRequestEnd also cancels the timer. Paging flows are cached
 * in viewModelScope, and onCleared cancels the timer.
 */
package com.belberix.shield.police.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.google.android.material.tabs.TabLayout
import com.belberix.shield.police.data.local.DefraudNewsTabBean
import com.belberix.shield.police.data.local.NewsFlowBean
import com.belberix.shield.police.data.remote.NewsRepository
import com.belberix.shield.police.data.remote.entity.CategoryChildren
import com.belberix.shield.police.sys.SXLog
import com.belberix.shield.police.utils.gone
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class DefraudNewsViewModel @Inject constructor(private val newsRepository: NewsRepository) :
    ViewModel() {
    val tabLiveData = MutableLiveData<ArrayList<DefraudNewsTabBean>>()

    private val millisInFuture: Long = 60 * 1000L
    private val countDownInterval: Long = 1000L

    val switchAccount = MutableLiveData<Boolean>()

    /**
     * Runs 60 s with one tick per second; ticks only log the remaining milliseconds, and only
     * onFinish changes switchAccount.
     */
    private val counter: CountDownTimer = object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onFinish() {
                switchAccount.postValue(false)
            }

            override fun onTick(millisUntilFinished: Long) {
                SXLog.i(millisUntilFinished.toString())
            }
        }

    private fun fetchDefraudTab() {
        // The result is always six tabs, ids 0 to 5, titled "title0" to "title5".
        val list = arrayListOf<DefraudNewsTabBean>()
        for (i in 0 until 6) {
            list.add(DefraudNewsTabBean(i, "title$i"))
        }
        // A fresh list instance is posted each time.
        tabLiveData.postValue(list)
    }

    fun startSwitchAccount() {
        counter.start()
        switchAccount.postValue(true)
    }

    fun setChildRequestEnd() {
        // Cancelling before posting false stops a later onFinish from posting false a second time.
        counter.cancel()
        switchAccount.postValue(false)
    }

    fun getTabDataFromRemote() {
        // The tab list is built locally rather than fetched; postValue hands it to the main thread
        // from this IO coroutine.
        viewModelScope.launch(Dispatchers.IO) {
            fetchDefraudTab()
        }
    }

    fun createTabByCategoryChild(
        tabLayout: TabLayout,
        categoryChild: List<CategoryChildren>?
    ) {
        // Null or empty input hides the whole TabLayout. Otherwise, one tab per child is appended
        // in list order and labelled with its name.
        if (categoryChild.isNullOrEmpty()) {
            tabLayout.gone()
        } else {
            categoryChild.forEach {
                val newTab = tabLayout.newTab().setText(it.name)
                tabLayout.addTab(newTab)
            }
        }
    }

    /**
     * Each call builds a new flow for the given id and title; cachedIn keeps loaded pages in
     * viewModelScope, so re-collecting reuses them until the ViewModel is cleared.
     */
    fun createNewsFlow(id: Int, title: String): Flow<PagingData<NewsFlowBean>> =
        newsRepository.getNewsFromStream(id, title).cachedIn(this.viewModelScope)

    override fun onCleared() {
        // Cancelling stops a pending onFinish from posting false after the ViewModel is cleared.
        counter.cancel()
        super.onCleared()
    }
}
