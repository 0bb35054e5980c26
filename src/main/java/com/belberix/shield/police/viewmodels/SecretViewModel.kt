/*
 * Loads secret labels, secret lists, secret details and risk details from the news repository on
 * the IO dispatcher. Each result goes to the UI through its own LiveData, and any failed call
 * posts its exception to one shared failure LiveData. Each successful load also stores its data in
 * a private field, so synchronous getters such as getLocalRiskDetail can return the last value
 * without observing. The current secret is held both as a plain field and as LiveData. Risk
 * history is exposed as a cached paging flow, and a helper builds TabLayout tabs from a category's
 * children.
 */
package com.belberix.shield.police.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.google.android.material.tabs.TabLayout
import com.belberix.shield.police.App
import com.belberix.shield.police.data.remote.NewsRepository
import com.belberix.shield.police.data.remote.entity.History
import com.belberix.shield.police.data.remote.entity.RepoResult
import com.belberix.shield.police.data.remote.entity.RiskDetailData
import com.belberix.shield.police.data.remote.entity.SecretDetailData
import com.belberix.shield.police.data.remote.entity.SecretLabelChildren
import com.belberix.shield.police.data.remote.entity.SecretLabelListData
import com.belberix.shield.police.data.remote.entity.SecretListData
import com.belberix.shield.police.utils.gone
import com.belberix.shield.police.utils.visible

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class SecretViewModel @Inject constructor(private val newsRepository: NewsRepository) :
    ViewModel() {

    /**
     * Guarded by its own lock because getSecretLabelList replaces its contents from an IO thread.
     */
    private val _secretLabels = mutableListOf<SecretLabelListData>()
    private var _secretListData: SecretListData? = null
    private var _secretDetailData: SecretDetailData? = null
    private var _riskData: RiskDetailData? = null
    private var _currentSecret: SecretLabelListData?=null

    val riskLiveData = MutableLiveData<RiskDetailData>()
    val secretLiveData= MutableLiveData<SecretListData>()
    /**
     * Every failure branch posts here, so an observer cannot tell from this LiveData alone which
     * request the exception came from.
     */
    val failureLiveData= MutableLiveData<Exception>()


    /**
     * The user id comes from the active user, or 0 when there is none. postValue is used because
     * the coroutine runs off the main thread.
     */
    fun getRiskDetail(id: String="") {
        viewModelScope.launch(Dispatchers.IO) {
            val result = newsRepository.riskDetail(App.activeUser?.userId?.toInt() ?: 0, id)
            when (result) {
                is RepoResult.RepoSuccess -> {
                    _riskData = result.value.data
                    riskLiveData.postValue(result.value.data)

                }
                is RepoResult.RepoFailure -> {
                    failureLiveData.postValue(result.e)
                }
            }
        }
    }

    /**
     * Reads return the field at once. Writes update the field and then post the same value to
     * currentSecretLiveData.
     */
    var currentSecret: SecretLabelListData?
        get() = _currentSecret
        set(data) {
          // Set synchronously; the LiveData copy arrives later on the main thread, so
          // localCurrentSecret sees the new value first.
          _currentSecret=data
        currentSecretLiveData.postValue(data)
    }


    val localCurrentSecret get() = _currentSecret

    /**
     * Returns null until a risk detail load has succeeded, then the most recent successful result.
     */
    fun getLocalRiskDetail() = _riskData
    /**
     * Built once and kept as one instance so the paging cache survives
     * recollection.
     */
    val riskFlow: Flow<PagingData<History>> = newsRepository.riskList().cachedIn(viewModelScope)

    val secretDetailLiveData = MutableLiveData<SecretDetailData>()

    val currentSecretLiveData= MutableLiveData<SecretLabelListData>()

    val secretLabelLiveData = MutableLiveData<List<SecretLabelListData>>()


    //根据分类的子标签为 tabLayout 生成标签
    fun createTabByCategory(tabLayout: TabLayout, category: List<SecretLabelChildren>?) {
        // Existing tabs are removed first, so a second call replaces the tabs rather than
        // appending to them. A null or empty list leaves the layout hidden with no tabs.
        tabLayout.removeAllTabs()
        if (category.isNullOrEmpty()) {
            tabLayout.gone()
        } else {
            tabLayout.visible()

            // One tab per child, added in list order and labelled with the child's name.
            category.forEach {
                val tab = tabLayout.newTab()
                tab.text = it.name
                tabLayout.addTab(tab)
            }
        }
    }

    fun getSecretList(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            var result = newsRepository.secretList(id)
            when (result) {
                is RepoResult.RepoSuccess -> {
                    _secretListData = result.value.data
                    secretLiveData.postValue(result?.value?.data)
                }
                is RepoResult.RepoFailure -> {
                    failureLiveData.postValue(result.e)
                }
            }
        }
    }

    fun getSecretDetail(id: Int) {

        viewModelScope.launch(Dispatchers.IO) {
            var result = newsRepository.secretDetail(id)
            when (result) {
                is RepoResult.RepoSuccess -> {
                    _secretDetailData = result.value.data
                    secretDetailLiveData.postValue(result?.value?.data)
                }
                is RepoResult.RepoFailure -> {
                    failureLiveData.postValue(result.e)
                }
            }
        }
    }


    fun getSecretLabelList() {
        viewModelScope.launch(Dispatchers.IO) {
            var result = newsRepository.secretLabelList()
            when (result) {
                is RepoResult.RepoSuccess -> {
                    // The clear and addAll run together under the lock, so code locking the same
                    // list never sees it half filled.
                    synchronized(_secretLabels) {
                        _secretLabels.clear()
                        _secretLabels.addAll(result.value.data)
                    }
                    secretLabelLiveData.postValue(result?.value?.data)
                }
                is RepoResult.RepoFailure -> {
                    failureLiveData.postValue(result.e)
                }
            }
        }
    }


}
