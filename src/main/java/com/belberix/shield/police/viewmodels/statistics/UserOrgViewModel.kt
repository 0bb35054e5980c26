/*
 * Loads organisation statistics from StatisticsRepository on IO coroutines and publishes each
 * result through LiveData with postValue, while every failure goes to the one shared failure
 * channel. orgStatisticsTrend and getPopularStatistics both append rows to the same _tableData
 * grid. Each adds its own header only when the grid is empty, so callers use clearTableData before
 * starting a new query. getWechatAccount chooses the current account through setWechatUpdate, and
 * the other loaders take that id as their wechat argument. The paging methods return repository
 * flows rather than pushing into LiveData.
 */
package com.belberix.shield.police.viewmodels.statistics

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.belberix.shield.police.data.remote.StatisticsRepository
import com.belberix.shield.police.data.remote.entity.OrgArchiveData
import com.belberix.shield.police.data.remote.entity.RepoResult
import com.belberix.shield.police.data.remote.entity.statistics.ChartData
import com.belberix.shield.police.data.remote.entity.statistics.NACAItem
import com.belberix.shield.police.data.remote.entity.statistics.NACAPoliceData
import com.belberix.shield.police.data.remote.entity.statistics.PopularData
import com.belberix.shield.police.data.remote.entity.statistics.PopularStatisticsData
import com.belberix.shield.police.data.remote.entity.statistics.StatisticsOrgTrendData
import com.belberix.shield.police.data.remote.entity.statistics.TableData
import com.belberix.shield.police.data.remote.entity.statistics.WechatAccountData
import com.belberix.shield.police.utils.data.isProvinceLevel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class UserOrgViewModel @Inject constructor(private val repository: StatisticsRepository) :
    ViewModel() {
    /**
     * Grid of string rows where row 0 is the header. The list is posted to tableDataLiveData
     * without copying, so observers hold this same object as more rows are appended.
     */
    private var _tableData = ArrayList<ArrayList<String>>()
    /**
     * Collects PopularData across successive pages until clearTableData runs, so it can line up
     * with the data rows of _tableData.
     */
    private var _popularList = ArrayList<PopularData>()
    private val _wechatAccount = ArrayList<WechatAccountData>()
    private val _orgArchiveList = ArrayList<OrgArchiveData>()

    /**
     * Starts as "-1", the same id given to the synthetic "所有" entry from createAllAccount.
     */
    private var _wechatId = "-1"

    val orgArchiveLiveData = MutableLiveData<List<OrgArchiveData>>()
    val wechatAccountLiveData = MutableLiveData<List<WechatAccountData>>()
    val nacaPoliceLiveData = MutableLiveData<List<NACAPoliceData>>()
    val nacaUnitLiveData = MutableLiveData<List<NACAPoliceData>>()
    val orgStatisticsTrendLiveData = MutableLiveData<List<StatisticsOrgTrendData>>()
    val chartLiveData = MutableLiveData<ChartData>()
    val tableLiveData = MutableLiveData<List<TableData>>()

    /**
     * Shared by every loader, so an observer cannot tell which request failed.
     */
    val failure = MutableLiveData<Exception>()
    val pathLiveData = MutableLiveData<String>()
    val wechatLiveData = MutableLiveData<String>()
    val tableDataLiveData = MutableLiveData<ArrayList<ArrayList<String>>>()


    fun getDataFrom(path: String) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val res = repository.unitArchive(path)) {
                is RepoResult.RepoFailure -> {
                    failure.postValue(res.e)
                }
                is RepoResult.RepoSuccess -> {
                    // Replaces the cached archive list rather than appending, so getOrgArchiveList
                    // reflects only the latest path.
                    _orgArchiveList.clear()
                    _orgArchiveList.addAll(res.value.data)
                    orgArchiveLiveData.postValue(res.value.data)
                }
            }
        }
    }

    fun getWechatAccount(path: String) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val res = repository.wechatAccount(path)) {
                is RepoResult.RepoFailure -> {
                    failure.postValue(res.e)
                }
                is RepoResult.RepoSuccess -> {
                    _wechatAccount.clear()
                    // With exactly one account, that account is selected and the posted list stays
                    // empty. With three accounts, the list has four entries, "所有" first, and the
                    // current _wechatId is kept. With none, the list is empty and the id is kept.
                    if (res.value.data.isNotEmpty()) {
                        if (res.value.data.size == 1) {
                            setWechatUpdate(res.value.data[0].id.toString())
                        } else {
                            _wechatAccount.add(createAllAccount())
                            _wechatAccount.addAll(res.value.data)
                            setWechatUpdate(_wechatId)
                        }
                    } else {
                        setWechatUpdate(_wechatId)
                    }

                    // Posts the backing list itself, which the next call clears and refills.
                    wechatAccountLiveData.postValue(_wechatAccount)
                }
            }
        }
    }

    fun orgStatisticsTrend(path: String, wechat: String, type: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val res = repository.orgStatisticsTrend(path, wechat, type)) {
                is RepoResult.RepoFailure -> {
                    failure.postValue(res.e)
                }
                is RepoResult.RepoSuccess -> {
                    orgStatisticsTrendLiveData.postValue(res.value.data)
                    // The header is added only into an empty grid. Trend rows have five cells in
                    // header order: date, sub, reg, fam, pro.
                    if (_tableData.isEmpty()) {
                        _tableData.add(createTrendTableHeader())
                    }

                    for (i in 0 until res.value.data.size) {
                        val temp = ArrayList<String>()
                        temp.add(res.value.data[i].date)
                        temp.add(res.value.data[i].sub.toString())
                        temp.add(res.value.data[i].reg.toString())
                        temp.add(res.value.data[i].fam.toString())
                        temp.add(res.value.data[i].pro.toString())

                        _tableData.add(temp)
                    }

                    tableDataLiveData.postValue(_tableData)
                }
            }
        }
    }

    fun nacaStatisticsPolice(path: String, wechat: String, type: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val res = repository.nacaPoliceStatistics(path, wechat, type)) {
                is RepoResult.RepoFailure -> {
                    failure.postValue(res.e)
                }
                is RepoResult.RepoSuccess -> {
                    nacaPoliceLiveData.postValue(res.value.data)
                }
            }
        }
    }

    fun nacaStatisticsUnit(path: String, box: String, my: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // The Boolean is sent as 1 for true and 0 for false.
            when (val res =
                repository.nacaUnitStatistics(path, box, if (my) 1 else 0)) {
                is RepoResult.RepoFailure -> {
                    failure.postValue(res.e)
                }
                is RepoResult.RepoSuccess -> {
                    nacaUnitLiveData.postValue(res.value.data)
                }
            }
        }
    }

    fun chartStatistics(timeSlot: String, path: String, wechat: String, timeType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val res =
                isProvinceLevel(path).let {
                    if (it) {
                        failure.postValue(Exception("暂不支持省级单位查询,请选择区级单位!"))
                        return@launch
                    }

                    // Chart requests pass 1 in this argument position, where tableStatistics
                    // passes 2. Both otherwise forward the same arguments.
                    repository.statisticsChart(
                        timeSlot,
                        1,
                        path,
                        wechat,
                        timeType
                    )
                }
            ) {
                is RepoResult.RepoFailure -> {
                    failure.postValue(res.e)
                }
                is RepoResult.RepoSuccess -> {
                    // The payload is nested: the response wrapper's data holds another data field
                    // with the chart.
                    chartLiveData.postValue(res.value.data.data)
                }
            }
        }
    }

    fun tableStatistics(timeSlot: String, path: String, wechat: String, timeType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val res =
                isProvinceLevel(path).let {
                    if (it) {
                        failure.postValue(Exception("暂不支持省级单位查询,请选择区级单位!"))
                        // Same province-level guard as chartStatistics, ending the coroutine
                        // before statisticsTable is called.
                        return@launch
                    }
                    repository.statisticsTable(
                        timeSlot,
                        2,
                        path,
                        wechat,
                        timeType
                    )
                }
            ) {
                is RepoResult.RepoFailure -> {
                    failure.postValue(res.e)
                }
                is RepoResult.RepoSuccess -> {
                    tableLiveData.postValue(res.value.data.data)
                }
            }
        }
    }

    fun getPopularTrendFlow(
        path: String,
        type: Int,
        wechat: String,
        data: List<String>,
        dateType: Int
    ): Flow<PagingData<PopularStatisticsData>> {
        // cachedIn shares loaded pages within viewModelScope, so the flow survives recollection
        // until the ViewModel is cleared.
        return repository.getPopularTrend(path, type, wechat, data, dateType)
            .cachedIn(viewModelScope)
    }

    fun nacaDataFlow(path: String, type: Int, wechat: String, name: String): Flow<PagingData<NACAItem>> {
        // Returned without cachedIn, unlike getPopularTrendFlow.
        return repository.nacaData(path, type, wechat, name)
    }

    fun getPopularStatistics(
        path: String,
        type: Int,
        wechat: String,
        date: List<String>,
        search: String,
        page: Int,
        pageSize: Int,
        dateType: Int,
        header: String = "民警"
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val res =
                repository.popularStatistics(path, type, wechat, date, search, page, pageSize, dateType)) {
                is RepoResult.RepoFailure -> {
                    failure.postValue(res.e)
                }
                is RepoResult.RepoSuccess -> {
                    // header becomes the first column title, defaulting to "民警". It is only used
                    // when this call creates the header row.
                    if (_tableData.isEmpty()) {
                        _tableData.add(createTableHeader(header))
                    }
                    _popularList.addAll(res.value.data)

                    for (i in 0 until res.value.data.size) {
                        val temp = ArrayList<String>()
                        // Types 1 and 2 get MANAGER_LABEL appended to the name, so a name "A" with
                        // type 1 becomes "A(管理员)". Any other type leaves the name unchanged.
                        val label =
                            when (res.value.data[i].type) {
                                1, 2 -> MANAGER_LABEL
                                else -> ""
                            }
                        // Seven cells per row, in the same order as the columns of
                        // createTableHeader.
                        temp.add(res.value.data[i].name + label)
                        temp.add(res.value.data[i].subNum.toString())
                        temp.add(res.value.data[i].subStillNum.toString())
                        temp.add(res.value.data[i].subCancelNum.toString())
                        temp.add(res.value.data[i].protectNum.toString())
                        temp.add(res.value.data[i].regNum.toString())
                        temp.add(res.value.data[i].familyNum.toString())

                        _tableData.add(temp)
                    }

                    // Posts the whole grid every time, including rows from earlier pages, so
                    // observers redraw the full table.
                    tableDataLiveData.postValue(_tableData)
                }
            }
        }
    }

    companion object {
        const val MANAGER_LABEL = "(管理员)"
    }

    /**
     * Five titles that line up with the five cells built per trend item in orgStatisticsTrend.
     */
    private fun createTrendTableHeader(): ArrayList<String> {
        val header = ArrayList<String>()
        header.add("时间")
        header.add("新增关注")
        header.add("新增注册")
        header.add("添加家人")
        header.add("受保护数")

        return header
    }

    /**
     * Seven titles. The first is the caller-supplied label, and the rest line up with the count
     * fields appended in getPopularStatistics.
     */
    private fun createTableHeader(header: String = "民警"): ArrayList<String> {
        val columns = ArrayList<String>()
        columns.add(header)
        columns.add("新增关注")
        columns.add("仍在关注")
        columns.add("已取关")
        columns.add("受保护数")
        columns.add("注册数")
        columns.add("家人数")

        return columns
    }

    //先添加所有，然后再添加数据
    private fun createAllAccount(): WechatAccountData {
        // Id -1 matches the initial _wechatId, so choosing this entry restores the starting
        // selection.
        return WechatAccountData(-1, "所有")
    }

    fun setPathUpdate(path: String) {
        // Only broadcasts the path. Observers decide which loaders to rerun.
        pathLiveData.postValue(path)
    }

    /**
     * Returns the live backing list, so later pages and clearTableData show through to callers
     * holding it.
     */
    fun getPopularDataList(): List<PopularData> = _popularList

    /**
     * The field updates at once, while observers of wechatLiveData get the value later on the main
     * thread because postValue is used. This is why wechatId is current even before the LiveData
     * delivers.
     */
    fun setWechatUpdate(wechat: String) {
        _wechatId = wechat
        wechatLiveData.postValue(wechat)
    }

    /**
     * Read-only view of the selection last set through setWechatUpdate.
     */
    val wechatId: String get() = _wechatId

    /**
     * Empties both the grid and the popular list without posting. The next loader then writes a
     * fresh header, and observers keep the old grid until new data arrives.
     */
    fun clearTableData() {
        _tableData.clear()
        _popularList.clear()
    }

    /**
     * Returns the live cached list from the last successful getDataFrom, which stays empty until
     * one succeeds.
     */
    fun getOrgArchiveList(): List<OrgArchiveData> = _orgArchiveList
}
