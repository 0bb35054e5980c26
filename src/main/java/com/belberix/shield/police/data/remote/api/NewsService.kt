/*
 * Maps the news, fraud-article and risk endpoints onto Retrofit suspend calls, mostly reads paired
 * as a list call and a detail call. Two bodyless PUTs name an article by id and return the generic
 * feedback entity. None of these calls adds a header.
 */
package com.belberix.shield.police.data.remote.api

import com.belberix.shield.police.data.remote.entity.FeedbackResponse
import com.belberix.shield.police.data.remote.entity.NewFlowResponse
import com.belberix.shield.police.data.remote.entity.NewsCategory
import com.belberix.shield.police.data.remote.entity.NewsDataResponse
import com.belberix.shield.police.data.remote.entity.RiskDetailResponse
import com.belberix.shield.police.data.remote.entity.RiskListResponse
import com.belberix.shield.police.data.remote.entity.SecretDetailResponse
import com.belberix.shield.police.data.remote.entity.SecretLabelListResponse
import com.belberix.shield.police.data.remote.entity.SecretListResponse

import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 新闻板块
 */
interface NewsService {
    @GET("exposure/classify")
    suspend fun getNewsCategory(): NewsCategory

    @GET("exposure/article")
    suspend fun getNewsFlow(
        @Query("title") title:String,
        @Query("classify_id") id:Int,
        @Query("page") page:Int,
        @Query("page_size") pageSize:Int
    ):NewFlowResponse

    /**
     * The fixed type=2 query stays in the relative URL while Retrofit fills the path, so id 7
     * requests exposure/article/7?type=2.
     */
    @GET("exposure/article/{id}?type=2")
    suspend fun getDetail(
        @Path("id") id:Int
    ):NewsDataResponse

    /**
     * share and like send no body. The article id in the path is the only input.
     */
    @PUT("exposure/article/share/{id}")
    suspend fun share(
        @Path("id") id:Int
    ):FeedbackResponse

    @PUT("exposure/article/click/{id}")
    suspend fun like(
        @Path("id") id:Int
    ):FeedbackResponse

    @GET("exposure/app_article/get_tag_lists")
    suspend fun secretLabelList():SecretLabelListResponse

    @GET("exposure/app_article/fraud_list")
    suspend fun secretList(@Query("tag_id") id:Int):SecretListResponse

    @GET("exposure/app_article/fraud_info")
    suspend fun secretDetail(@Query("art_id")id:Int):SecretDetailResponse

    /**
     * Unlike the other article lookups, art_id here is a String, and it is sent together with the
     * caller's uid.
     */
    @GET("exposure/app_article/risk_info")
    suspend fun getRiskDetail(
        @Query("uid")userId:Int,
        @Query("art_id")id:String
    ):RiskDetailResponse

    /**
     * Plain paging with no filter. Both values are sent even when they are zero.
     */
    @GET("exposure/app_article/risk_list")
    suspend fun getRiskList(@Query("page") page:Int, @Query("page_size") pageSize:Int):RiskListResponse
}
