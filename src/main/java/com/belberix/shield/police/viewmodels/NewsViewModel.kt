/*
 * Loads news categories and single news items, and sends share and like requests through the
 * injected repository, each on an IO coroutine in the ViewModel's scope. Every call checks the
 * RepoResult: a success value goes to its own LiveData, and a failure posts its exception to an
 * error LiveData for that operation. Because postValue is called from the IO thread, observers get
 * values later on the main thread. createTabByDefraud runs synchronously and touches a View, so it
 * belongs on the main thread, such as inside the categoryLiveData observer.
 */
package com.belberix.shield.police.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.material.tabs.TabLayout
import com.belberix.shield.police.data.local.NewsFlowBean
import com.belberix.shield.police.data.remote.NewsRepository
import com.belberix.shield.police.data.remote.entity.CategoryData
import com.belberix.shield.police.data.remote.entity.NewsCategory
import com.belberix.shield.police.data.remote.entity.NewsData
import com.belberix.shield.police.data.remote.entity.NormalResultEntity
import com.belberix.shield.police.data.remote.entity.RepoResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 防诈资讯模块的 ViewModel
 */
@HiltViewModel
class NewsViewModel
@Inject
constructor(private val newsRepository: NewsRepository) : ViewModel() {

    private var _localNewsFlow: ArrayList<NewsFlowBean>? = null
    private var _newData: NewsData? = null


    // Both share and like report failures here, so the exception alone does not say which of the
    // two requests failed.
    val failureLiveData = MutableLiveData<Exception>()
    val newsErrLiveData = MutableLiveData<Exception>()

    //防诈资讯分类的请求失败
    val categoryFailure = MutableLiveData<Exception>()

    //防诈资讯的分类
    val categoryLiveData = MutableLiveData<List<CategoryData>>()

    //信息通用的请求提示
    val message = MutableLiveData<NormalResultEntity>()

    //是否点赞成功
    val likeLiveData = MutableLiveData<Boolean>()

    //新闻资讯数据
    val newsLiveData = MutableLiveData<NewsData>()

    // Stays null until the first successful getNewsData, and keeps the previous item when a later
    // load fails.
    val currentNews get() = _newData

    fun getNewsCategory() {
        viewModelScope.launch(Dispatchers.IO) {
            val newsCategory = newsRepository.getNewsCategory()
            if (newsCategory is RepoResult.RepoSuccess) {
                categoryLiveData.postValue(newsCategory.value.data)
            } else if (newsCategory is RepoResult.RepoFailure) {
                categoryFailure.postValue(newsCategory.e)
            }
        }
    }

    /**
     * 创建防诈资讯的类型
     */
    fun createTabByDefraud(tabLayout: TabLayout, categoryList: List<CategoryData>) {
        // Clearing first keeps repeated category loads from stacking duplicate tabs; tabs are
        // added in list order, so tab index i matches categoryList[i].
        tabLayout.removeAllTabs()
        categoryList.forEach {
            tabLayout.addTab(tabLayout.newTab().setText(it.name))
        }
    }

    fun share(id: Int) {
        // An id of -1 sends no request; a successful share posts nothing, and only failures are
        // reported.
        if (id != -1) {
            viewModelScope.launch(Dispatchers.IO) {
                val result = newsRepository.share(id)
                if (result is RepoResult.RepoFailure) {
                    failureLiveData.postValue(result.e)
                }
            }
        }
    }

    // There is no -1 check here, so every id is sent, and likeLiveData only ever receives true.
    fun like(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = newsRepository.like(id)
            if (result is RepoResult.RepoSuccess) {
                likeLiveData.postValue(true)
            } else if (result is RepoResult.RepoFailure) {
                failureLiveData.postValue(result.e)
            }
        }
    }

    fun getNewsData(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val newsData = newsRepository.newsData(id)
            if (newsData is RepoResult.RepoSuccess) {
                // The field is set before posting, so currentNews already returns this item
                // when the newsLiveData observer runs.
                _newData = newsData.value.data
                newsLiveData.postValue(newsData.value.data)
            } else if (newsData is RepoResult.RepoFailure) {
                newsErrLiveData.postValue(newsData.e)
            }
        }
    }
}
