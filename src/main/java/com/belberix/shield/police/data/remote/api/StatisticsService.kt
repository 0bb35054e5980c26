/*
 * Declares Retrofit calls for statistics dashboards, all GETs except one POST for a generated
 * report. Most queries are scoped by a unit_path String. Calls that narrow to one account send its
 * id as app_box_id or box_id, depending on the endpoint. Date ranges travel as repeated date[]
 * parameters and paging as page and page_size. No call here adds a header, and a String query that
 * is empty is still sent, since Retrofit drops only null values.
 */
package com.belberix.shield.police.data.remote.api

import com.belberix.shield.police.data.remote.entity.AppStatisticsResponse
import com.belberix.shield.police.data.remote.entity.OrgArchiveResponse
import com.belberix.shield.police.data.remote.entity.StatisticsAccountList
import com.belberix.shield.police.data.remote.entity.StatisticsReportResponse
import com.belberix.shield.police.data.remote.entity.UserStatisticsResponse
import com.belberix.shield.police.data.remote.entity.statistics.NACADataResponse
import com.belberix.shield.police.data.remote.entity.statistics.NACAPoliceResponse
import com.belberix.shield.police.data.remote.entity.statistics.PopularResponse
import com.belberix.shield.police.data.remote.entity.statistics.PopularStatisticsResponse
import com.belberix.shield.police.data.remote.entity.statistics.StatisticsChartResponse
import com.belberix.shield.police.data.remote.entity.statistics.StatisticsOrgTrendResponse
import com.belberix.shield.police.data.remote.entity.statistics.StatisticsTableResponse
import com.belberix.shield.police.data.remote.entity.statistics.WechatAccountResponse

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 数据统计模块
 */
interface StatisticsService {
    /**
     * The three overview calls take no parameters, so any scoping comes from the request context
     * rather than from this signature.
     */
    @GET("statistics/police_statistics")
    suspend fun userStatistics():UserStatisticsResponse

    @GET("statistics/police_statistics_gjfz")
    suspend fun appStatistics():AppStatisticsResponse

    @GET("statistics/official_account_list")
    suspend fun statisticsAccountList():StatisticsAccountList

    /**
     * date_type is an Int here, while the trend-data calls below pass time_type as a String.
     */
    @GET("statistics/get_statist_trend_list")
    suspend fun orgTrend(
        @Query("unit_path")path:String,
        @Query("app_box_id")wechatId:String,
        @Query("date_type")type:Int
    ):StatisticsOrgTrendResponse

    /**
     * userTrendSingle and userTrendSingleTable send identical parameters to the same endpoint.
     * Only the declared return type differs, so the caller picks chart or table parsing by which
     * method it invokes.
     */
    @GET("statistics/get_app_trend_data_list")
    suspend fun userTrendSingle(
        @Query("time_slot")timeSlot:String,
        @Query("data_type")type:Int,
        @Query("unit_path")path:String,
        @Query("app_box_id")wechatId:String,
        @Query("time_type")timeType:String,
    ):StatisticsChartResponse

    @GET("statistics/get_app_trend_data_list")
    suspend fun userTrendSingleTable(
        @Query("time_slot")timeSlot:String,
        @Query("data_type")type:Int,
        @Query("unit_path")path:String,
        @Query("app_box_id")wechatId:String,
        @Query("time_type")timeType:String,
    ):StatisticsTableResponse

    @GET("statistics/get_statist_units_frame")
    suspend fun unitArchiveList(
        @Query("unit_path")path:String
    ):OrgArchiveResponse

    @GET("statistics/get_statist_account")
    suspend fun wechatAccount(
        @Query("unit_path")path:String
    ):WechatAccountResponse

    /**
     * Each date[] element becomes its own parameter: arrayOf(a, b) sends date[]=a&date[]=b, and an
     * empty array sends no date at all. popularStatistics uses the same scheme and adds a search
     * term.
     */
    @GET("statistics/get_statist_trend_data")
    suspend fun getPopularList(
        @Query("unit_path")path:String,
        @Query("type")type:Int,
        @Query("app_box_id")wechat:String,
        @Query("date[]")range:Array<String>,
        @Query("page")page:Int,
        @Query("page_size")pageSize:Int,
        @Query("date_type")dateType:Int
    ):PopularResponse


    @GET("statistics/get_statist_list")
    suspend fun popularStatistics(
        @Query("unit_path")path:String,
        @Query("type")type:Int,
        @Query("app_box_id")wechat:String,
        @Query("date[]")range:Array<String>,
        @Query("search")search:String,
        @Query("page")page:Int,
        @Query("page_size")pageSize:Int,
        @Query("date_type")dateType:Int
    ):PopularStatisticsResponse

    /**
     * This is the only POST in the interface; every report field comes from the caller-built body.
     */
    @POST("statistics/statistical_report")
    suspend fun statisticsReport(@Body requestBody: RequestBody):StatisticsReportResponse

    /**
     * The two unit and police statistics calls share NACAPoliceResponse. The first sends an Int my
     * parameter and the second a uid, both alongside unit_path and box_id.
     */
    @GET("statistics/app_gjfz_unit_data")
    suspend fun nacaUnitStatistics(
        @Query("unit_path")path:String,
        @Query("box_id")box:String,
        @Query("my")my:Int
    ):NACAPoliceResponse

    @GET("statistics/app_gjfz_police_data")
    suspend fun nacaPoliceStatistics(
        @Query("unit_path")path:String,
        @Query("box_id")wechatAccount:String,
        @Query("uid")id:Int
    ):NACAPoliceResponse

    /**
     * A paged query filtered by police_name. An empty name is sent as police_name= rather than
     * omitted.
     */
    @GET("statistics/app_gjfz_main_data")
    suspend fun nacaData(
        @Query("unit_path")path:String,
        @Query("type")type:Int,
        @Query("box_id")wechat:String,
        @Query("page")page:Int,
        @Query("page_size")pageSize:Int,
        @Query("police_name")name:String
    ):NACADataResponse
}
