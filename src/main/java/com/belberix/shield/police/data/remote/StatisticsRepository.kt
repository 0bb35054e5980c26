/*
 * Fetches statistics data from a Retrofit-built StatisticsService and hands it to callers in two
 * forms. The one-shot suspend methods each call one endpoint and pass the response through
 * returnResult. Any exception thrown inside their try block becomes a RepoFailure instead of
 * propagating to the caller. The two paging methods build a Pager whose factory makes a
 * PagingSource over its own service instance, so paged loads bypass the shared lazy service. No
 * call order is required, and the only shared state is that lazily created service.
 */
package com.belberix.shield.police.data.remote

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.belberix.shield.police.data.RetrofitManager
import com.belberix.shield.police.data.remote.api.StatisticsService
import com.belberix.shield.police.data.remote.entity.AppStatisticsResponse
import com.belberix.shield.police.data.remote.entity.OrgArchiveResponse
import com.belberix.shield.police.data.remote.entity.RepoResult
import com.belberix.shield.police.data.remote.entity.RepoResult.RepoFailure
import com.belberix.shield.police.data.remote.entity.StatisticsAccountList
import com.belberix.shield.police.data.remote.entity.StatisticsReportResponse
import com.belberix.shield.police.data.remote.entity.UserStatisticsResponse
import com.belberix.shield.police.data.remote.entity.returnResult
import com.belberix.shield.police.data.remote.entity.statistics.NACAItem
import com.belberix.shield.police.data.remote.entity.statistics.NACAPoliceResponse
import com.belberix.shield.police.data.remote.entity.statistics.PopularStatisticsData
import com.belberix.shield.police.data.remote.entity.statistics.PopularStatisticsResponse
import com.belberix.shield.police.data.remote.entity.statistics.StatisticsChartResponse
import com.belberix.shield.police.data.remote.entity.statistics.StatisticsOrgTrendResponse
import com.belberix.shield.police.data.remote.entity.statistics.StatisticsTableResponse
import com.belberix.shield.police.data.remote.entity.statistics.WechatAccountResponse
import com.belberix.shield.police.data.remote.statistics.NACAPagingSource
import com.belberix.shield.police.data.remote.statistics.PopularTrendPagingSource
import com.belberix.shield.police.utils.GsonHelper

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * Has no constructor dependencies, so injection only supplies an instance, and all network access
 * goes through RetrofitManager.
 */
class StatisticsRepository @Inject constructor() {

    /**
     * Built on the first call to any suspend method and reused afterwards; the paging methods
     * never touch it.
     */
    private val statisticsService by lazy {
        RetrofitManager.createService(StatisticsService::class.java)
    }

    /**
     * 统计概览页面
     */
    suspend fun getStatistics(): RepoResult<UserStatisticsResponse> {
        return try {
            // Both the network call and returnResult sit inside the try, so a failure in either
            // produces RepoFailure.
            returnResult(statisticsService.userStatistics())
        } catch (e: Exception) {
            RepoFailure(e)
        }
    }

    /**
     * 统计概览，业务统计，获取弹窗数据
     */
    suspend fun getAppStatistics(): RepoResult<AppStatisticsResponse> {
        return try {
            returnResult(statisticsService.appStatistics())
        } catch (e: Exception) {
            RepoFailure(e)
        }
    }

    /**
     * 账号统计报表数据
     */
    suspend fun statisticsReport(startDate: String, endDate: String, id: Int?): RepoResult<StatisticsReportResponse> {
        return try {
            // The range goes under the single key date as a two-element list of start then end,
            // and the nullable id is placed in the map unchanged.
            val paramMap = mapOf("date" to arrayListOf(startDate, endDate), "app_box_id" to id)
            // Body conversion happens inside the try, so a serialization error also ends as
            // RepoFailure rather than an exception.
            val param = GsonHelper.objToBody(paramMap)
            returnResult(statisticsService.statisticsReport(param))
        } catch (e: Exception) {
            RepoFailure(e)
        }
    }

    /**
     * 账号统计，账号列表统计数据
     */
    suspend fun statisticsAccountList(): RepoResult<StatisticsAccountList> {
        return try {
            returnResult(statisticsService.statisticsAccountList())
        } catch (e: Exception) {
            RepoFailure(e)
        }
    }

    /**
     * 微信账号统计，统计信息
     */
    suspend fun wechatAccount(path: String): RepoResult<WechatAccountResponse> {
        return try {
            returnResult(statisticsService.wechatAccount(path))
        } catch (e: Exception) {
            RepoFailure(e)
        }
    }

    /**
     * 单位数据统计，机构列表数据
     */
    suspend fun unitArchive(path: String): RepoResult<OrgArchiveResponse> {
        return try {
            returnResult(statisticsService.unitArchiveList(path))
        } catch (e: Exception) {
            RepoFailure(e)
        }
    }

    /**
     * 警员群组数据统计，获取警员列表趋势
     */
    suspend fun orgStatisticsTrend(path: String, wechatId: String, type: Int): RepoResult<StatisticsOrgTrendResponse> {
        return try {
            returnResult(statisticsService.orgTrend(path, wechatId, type))
        } catch (e: Exception) {
            RepoFailure(e)
        }
    }

    /**
     * 涉案统计，警员列表
     */
    suspend fun nacaPoliceStatistics(path: String, wechatId: String, type: Int): RepoResult<NACAPoliceResponse> {
        return try {
            returnResult(statisticsService.nacaPoliceStatistics(path, wechatId, type))
        } catch (e: Exception) {
            RepoFailure(e)
        }
    }

    /**
     * 涉案统计，单位
     */
    suspend fun nacaUnitStatistics(path: String, box: String, my: Int): RepoResult<NACAPoliceResponse> {
        return try {
            returnResult(statisticsService.nacaUnitStatistics(path, box, my))
        } catch (e: Exception) {
            RepoFailure(e)
        }
    }

    /**
     * 群组趋势统计
     * */
    suspend fun popularStatistics(
        path: String, type: Int, wechat: String,
        date: List<String>, search: String,
        page: Int, pageSize: Int, dateType: Int
    ): RepoResult<PopularStatisticsResponse> {
        return try {
            // Only the first two entries of date are sent as the range, so a three-element list
            // drops its third entry. A list with fewer than two entries throws
            // IndexOutOfBoundsException at the indexing step, which the catch below turns into
            // RepoFailure.
            returnResult(statisticsService.popularStatistics(
                path,
                type,
                wechat,
                arrayOf(date[0], date[1]),
                search,
                page,
                pageSize,
                dateType
            ))
        } catch (e: Exception) {
            RepoFailure(e)
        }
    }

    /**
     * Takes the same five arguments as statisticsTable and forwards them in the same order, but
     * calls the chart endpoint and returns a chart response.
     */
    suspend fun statisticsChart(
        timeSlot: String,
        dataType: Int,
        path: String,
        wechat: String,
        timeType: String
    ): RepoResult<StatisticsChartResponse> {
        return try {
            returnResult(statisticsService.userTrendSingle(
                timeSlot, dataType,
                path, wechat, timeType
            ))
        } catch (e: Exception) {
            RepoFailure(e)
        }
    }

    /**
     * Mirrors statisticsChart argument for argument, so a screen can fetch the table and chart
     * views of one query with identical inputs.
     */
    suspend fun statisticsTable(
        timeSlot: String,
        dataType: Int,
        path: String,
        wechat: String,
        timeType: String
    ): RepoResult<StatisticsTableResponse> {
        return try {
            returnResult(statisticsService.userTrendSingleTable(
                timeSlot, dataType,
                path, wechat, timeType
            ))
        } catch (e: Exception) {
            RepoFailure(e)
        }
    }

    /**
     * 群组警员动态
     */
    fun getPopularTrend(
        path: String,
        type: Int,
        wechat: String,
        data: List<String>,
        dateType: Int
    ): Flow<PagingData<PopularStatisticsData>> {
        // initialLoadSize equals pageSize, so the first load fetches 20 items rather than Paging's
        // default of three pages (60). With placeholders off, the list grows only as pages
        // actually arrive.
        return Pager(
            PagingConfig(
                pageSize = 20,
                enablePlaceholders = false,
                initialLoadSize = 20
            )
        ) {
            // The Pager calls this lambda whenever it needs a fresh source, for example after
            // invalidation or refresh, and each source gets a new service instance. The filter
            // arguments are captured once, so changing filters means calling getPopularTrend again
            // to get a new flow.
            PopularTrendPagingSource(
                RetrofitManager.createService(StatisticsService::class.java),
                path, type, wechat, data, dateType
            )
        }.flow
    }

    /**
     * 涉案数据，业务统计
     */
    fun nacaData(path: String, type: Int, wechat: String, name: String): Flow<PagingData<NACAItem>> {
        // Uses the same 20-item paging setup as getPopularTrend, so both lists load in equal-sized
        // pages.
        return Pager(
            PagingConfig(
                pageSize = 20,
                enablePlaceholders = false,
                initialLoadSize = 20
            )
        ) {
            // A new NACAPagingSource is built on every refresh, each reusing the path, type,
            // wechat and name captured when nacaData was called.
            NACAPagingSource(
                RetrofitManager.createService(StatisticsService::class.java),
                path, type, wechat, name
            )
        }.flow
    }
}
