/*
 * Keeps the phone, start-date and end-date filters for a paged warning list and builds the
 * repository's paged stream from them. Each setter updates the private fields and then posts a
 * fresh QueryCondition to condition, which the screen can observe to reload. getForewarnList reads
 * the same fields into a SearchBean, so filters set before it is called shape that stream.
 * setSwitchUser resets the filters to the current month and posts a reset bean and a navigation
 * target. The two ActivityResult handlers read the statusChange extra to decide whether the list
 * needs refreshing.
 */
package com.belberix.shield.police.viewmodels.forewarn

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Activity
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

/**
 * 预警列表界面的Model
 *
 */
@HiltViewModel
class ForewarnListViewModel @Inject constructor(
    private val forewarnRepository: ForewarnRepository
) : ViewModel() {

    /**
     * 预警列表条件查询绑定的数据模型
     */
    var condition: MutableLiveData<QueryCondition> = MutableLiveData()

    /**
     * 重置时间筛选条件参数
     */
    private var _queryResetBean: QueryResetBean? = null

    /**
     * 重置查询参数
     */
    var queryResetBeanLiveData: MutableLiveData<QueryResetBean> = MutableLiveData()

    /**
     * 界面导航目标
     */
    val forewarnNavLiveData = MutableLiveData<NavigationData>()

    /**
     * 手机号
     */
    private var phone: String = ""

    /**
     * 开始时间
     */
    private var startTime: String = ""

    /**
     * 结束时间
     */
    private var endTime: String = ""

    /**
     * 请求失败的返回信息
     */
    val failure = MutableLiveData<Exception>()

    /**
     * 获取预警分页数据流
     *
     * @param type 预警的消息类型
     */
    fun getForewarnList(type: Int): Flow<PagingData<ForewarnData>>? {
        // Stays null when App.token is empty, so callers must handle a missing stream; otherwise
        // the flow is cached in viewModelScope so later collectors reuse loaded pages.
        var pagedData: Flow<PagingData<ForewarnData>>? = null
        if (!TextUtils.isEmpty(App.token)) {
            val searchBean = SearchBean(
                type, phone, startTime, endTime
            )
            pagedData = forewarnRepository.getForewarnPageFromStream(searchBean)
                .cachedIn(viewModelScope)
        }
        return pagedData
    }

    /**
     * 查询条件容器
     *
     */
    data class QueryCondition(
        val startTime: String,
        val endTime: String,
        val phone: String
    )

    /**
     * 设置时间条件
     *
     */
    fun setQueryTime(start: Long, end: Long) {
        /**
         * Both bounds are kept as yyyy-MM-dd strings, so only the day part of each timestamp
         * reaches the query.
         */
        startTime = getTimeFromTimestamp(start)
        endTime = getTimeFromTimestamp(end)
        condition.postValue(
            QueryCondition(
                startTime, endTime, phone
            )
        )
    }

    private fun getTimeFromTimestamp(time: Long): String {
        return DateAndTimeUtil.conversionTime(
            time, "yyyy-MM-dd"
        )
    }

    /**
     * 设置手机号条件
     *
     */
    fun setPhone(p: String?) {
        // A null phone leaves the filter unchanged and posts nothing, while an empty string clears
        // the phone filter and posts.
        if (p != null) {
            phone = p
            condition.postValue(
                QueryCondition(
                    startTime, endTime, phone
                )
            )
        }
    }

    /**
     * 切换账号清空查询条件
     *
     */
    fun setSwitchUser() {
        this.phone = ""
        val time = System.currentTimeMillis()
        // Start comes from DateAndTimeUtil.getFirstDayOfMonth applied to now, and end is today's
        // date, both formatted the same way as setQueryTime.
        this.startTime = getTimeFromTimestamp(DateAndTimeUtil.getFirstDayOfMonth(time))
        this.endTime = getTimeFromTimestamp(time)
        _queryResetBean = QueryResetBean("本月", phone)
        queryResetBeanLiveData.postValue(_queryResetBean)
        // The reset bean and navigation target are posted before the new condition, so observers
        // receive them first.
        navigationTo(NavigationData.NOT_STOP_FOREWARN)
        condition.postValue(
            QueryCondition(
                startTime, endTime, phone
            )
        )
    }

    private fun navigationTo(target: NavigationData) {
        forewarnNavLiveData.postValue(target)
    }

    fun refreshList() {
        condition.postValue(
            QueryCondition(
                startTime, endTime, phone
            )
        )
    }

    /**
     *  预警详情界面返回的结果处理
     *
     */
    fun onForewarnDetailResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val updated = data?.getBooleanExtra("statusChange", false)
            // updated is null when the result carries no Intent, so only an explicit true
            // statusChange extra triggers a refresh.
            if (updated != null && updated) {    //处置后，刷新预警列表
                refreshList()
            }
        }
    }

    /**
     * Same statusChange check as onForewarnDetailResult, but it returns the flag instead of
     * refreshing; a non-OK result code or missing data yields false.
     */
    fun onForewarnResultUpdate(result: ActivityResult): Boolean {
        var ret = false
        if (result.resultCode == Activity.RESULT_OK) {
            val updated = result.data?.getBooleanExtra("statusChange", false)
            ret = updated ?: false
        }
        return ret
    }
}
