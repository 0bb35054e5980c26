/*
 * Keeps the forewarn list's filter state (phone, start date, end date) and builds a paged stream
 * of forewarn data from the repository using that state. Each filter change posts a fresh
 * QueryCondition to condition, so an observer can ask for a new stream. setSwitchUser resets the
 * filter to the current month with no phone, and also posts a reset bean and a navigation target.
 * Activity results that report a status change either trigger the same refresh or just report it.
 */
package com.belberix.shield.police.viewmodels

import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.belberix.shield.police.App
import com.belberix.shield.police.data.local.NavigationData
import com.belberix.shield.police.data.local.QueryResetBean
import com.belberix.shield.police.data.local.SearchBean
import com.belberix.shield.police.data.remote.ForewarnRepository
import com.belberix.shield.police.data.remote.entity.ForewarnData
import com.belberix.shield.police.utils.DateAndTimeUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ForewarnListViewModel @Inject constructor(private val forewarnRepository: ForewarnRepository) :
    ViewModel() {
    private var _queryResetBean: QueryResetBean? = null
    var condition = MutableLiveData<QueryCondition>()
    var queryResetBeanLiveData = MutableLiveData<QueryResetBean>()


    val forewarnNavLiveData = MutableLiveData<NavigationData>()
    private var phone = ""
    private var startTime = ""
    private var endTime = ""

    val failure = MutableLiveData<Exception>()


    /**
     * Returns null when App.token is empty. Otherwise the current phone and dates are captured
     * into a SearchBean, so later filter changes only take effect through a new call. cachedIn
     * ties the paging cache to viewModelScope.
     */
    fun getForewarnList(type: Int): Flow<PagingData<ForewarnData>>? {
        return if (!TextUtils.isEmpty(App.token)) {
            val search = SearchBean(type, phone, startTime, endTime)
            forewarnRepository.getForewarnPageFromStream(search).cachedIn(viewModelScope)
        } else {
            null
        }
    }


    /**
     * Both timestamps are reduced to "yyyy-MM-dd" strings, so the time of day is dropped before
     * the condition is posted.
     */
    fun setQueryTime(start: Long, end: Long) {
        startTime = getTimeFromTimestamp(start)
        endTime = getTimeFromTimestamp(end)
        condition.postValue(QueryCondition(startTime, endTime, phone))
    }

    private fun getTimeFromTimestamp(date: Long): String {
        return DateAndTimeUtil.conversionTime(date, "yyyy-MM-dd")
    }

    /**
     * A null argument is ignored and nothing is posted. An empty string still clears the phone
     * filter and posts.
     */
    fun setPhone(str: String?) {
        if (str != null) {
            phone = str
            condition.postValue(QueryCondition(startTime, endTime, phone))
        }
    }

    data class QueryCondition(
        val startTime: String,
        val endTime: String,
        val phone: String
    )

    fun setSwitchUser() {
        phone = ""
        val currentTimeMillis = System.currentTimeMillis()
        /**
         * The range runs from the first day of the current month to today; for example, on the
         * 15th it covers the 1st through the 15th.
         */
        startTime =
            getTimeFromTimestamp(DateAndTimeUtil.getFirstDayOfMonth(currentTimeMillis))
        endTime = getTimeFromTimestamp(currentTimeMillis)
        _queryResetBean = QueryResetBean("本月", phone)
        _queryResetBean?.let { queryResetBeanLiveData.postValue(it) }
        navigationTo(NavigationData.NOT_STOP_FOREWARN)
        condition.postValue(QueryCondition(startTime, endTime, phone))
    }

    private fun navigationTo(target: NavigationData) {
        forewarnNavLiveData.postValue(target)
    }

    fun refreshList() {
        condition.postValue(QueryCondition(startTime, endTime, phone))
    }

    fun onForewarnDetailResult(result: ActivityResult) {
        // -1 is Activity.RESULT_OK. The list refreshes only when the returned intent carries
        // statusChange set to true; a missing intent or extra means no refresh.
        if (result.resultCode == -1) {
            val serverChangeStatus = result.data?.getBooleanExtra("statusChange", false)
            if (serverChangeStatus != null && serverChangeStatus) {
                refreshList()
            }
        }
    }

    /**
     * Applies the same test as onForewarnDetailResult but returns the result to the caller instead
     * of posting a refresh.
     */
    fun onForewarnResultUpdate(result: ActivityResult): Boolean {
        var ret = false
        if (result.resultCode == -1) {
            val serverChangeStatus = result.data?.getBooleanExtra("statusChange", false)
            if (serverChangeStatus != null && serverChangeStatus) {
                ret = true
            }
        }
        return ret
    }

}
