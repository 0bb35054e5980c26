/*
 * Declares the Retrofit suspend calls for warning records: a fixed home list, a filtered paged
 * list, detail, receive, open and a dissuasion log. Every call here except the speech-script fetch
 * sends the static servicereferer:WarningService header. Each call returns its response entity
 * parsed from the body.
 */
package com.belberix.shield.police.data.remote.api

import com.belberix.shield.police.data.remote.entity.FeedbackTResponse
import com.belberix.shield.police.data.remote.entity.ForewarnDetailResponse
import com.belberix.shield.police.data.remote.entity.ForewarnResponse
import com.belberix.shield.police.data.remote.entity.InitForewarnResponse
import com.belberix.shield.police.data.remote.entity.ReceiveMissionResponse

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ForewarnService {
    /**
     * Page 1 of 20 with search_type 1 is baked into the URL, so this sends no phone or time
     * filters; getForewarnList asks for the same list with those filters and any page.
     */
    @Headers("servicereferer:WarningService")
    @GET("warning/list?search_type=1&page=1&page_size=20")
    suspend fun getHomeList():ForewarnResponse

    @Headers("servicereferer:WarningService")
    @GET("warning/list")
    suspend fun getForewarnList(
        @Query("search_type")searchType:Int,
        @Query("phone")phone:String,
        @Query("start_time")startTime:String,
        @Query("end_time")endTime:String,
        @Query("page")page:Int,
        @Query("page_size")pageSize:Int
    ):ForewarnResponse

    @Headers("servicereferer:WarningService")
    @GET("warning/receive/{id}")
    suspend fun receiveMission(@Path("id") id: Int): ReceiveMissionResponse

    /**
     * Retrofit leaves a null phone out of the query, so the detail is then requested by id alone.
     */
    @Headers("servicereferer:WarningService")
    @GET("warning/detail")
    suspend fun getForewarnDetail(@Query("id") id: Int, @Query("phone")phone: String?): ForewarnDetailResponse

    @Headers("servicereferer:WarningService")
    @GET("warning/open")
    suspend fun initForewarn():InitForewarnResponse

    /**
     * Retrofit puts the id into the path and sends the caller-built body unchanged as a PUT. The
     * result reuses the receive-mission entity.
     */
    @Headers("servicereferer:WarningService")
    @PUT("warning/dissuasion/{id}")
    suspend fun addRescueLog(@Path("id") id: Int, @Body requestBody: RequestBody):ReceiveMissionResponse

    @GET("warning/dissuasion_speechcraft")
    suspend fun feedback():FeedbackTResponse

}
