/*
 * Declares Retrofit calls for login and SMS verification, feedback, lookup tools, propaganda
 * articles, update records and user binding. Most POSTs take a RequestBody the caller has already
 * serialized, so request fields are defined at each call site, not here. GET lookups pass plain
 * query or path values, and no call here adds a header.
 */
package com.belberix.shield.police.data.remote.api

import com.belberix.shield.police.data.remote.entity.BankruptResponse
import com.belberix.shield.police.data.remote.entity.BindUserResponse
import com.belberix.shield.police.data.remote.entity.BindingListResponse
import com.belberix.shield.police.data.remote.entity.EnterpriseResponse
import com.belberix.shield.police.data.remote.entity.EnterpriseSummaryResponse
import com.belberix.shield.police.data.remote.entity.FeedbackResponse
import com.belberix.shield.police.data.remote.entity.ICPToolResponse
import com.belberix.shield.police.data.remote.entity.IPToolResponse
import com.belberix.shield.police.data.remote.entity.IdToolResponse
import com.belberix.shield.police.data.remote.entity.PhoneToolResponse
import com.belberix.shield.police.data.remote.entity.RankResponse
import com.belberix.shield.police.data.remote.entity.ShellCorpResponse
import com.belberix.shield.police.data.remote.entity.ShortCodeResponse
import com.belberix.shield.police.data.remote.entity.SignOutResponse
import com.belberix.shield.police.data.remote.entity.SwitchUserResponse
import com.belberix.shield.police.data.remote.entity.ToolLimitResponse
import com.belberix.shield.police.data.remote.entity.ToolboxResponse
import com.belberix.shield.police.data.remote.entity.UnbindLogResponse
import com.belberix.shield.police.data.remote.entity.UpdateResponse
import com.belberix.shield.police.data.remote.entity.UserResponse
import com.belberix.shield.police.data.remote.entity.WhoisToolResponse
import com.belberix.shield.police.data.remote.entity.account.PropagandaBillboardResponse
import com.belberix.shield.police.data.remote.entity.account.PropagandaCodeResponse
import com.belberix.shield.police.data.remote.entity.account.PropagandaListResponse
import com.belberix.shield.police.data.remote.entity.account.PropagandaStatisticsResponse
import com.belberix.shield.police.data.remote.entity.account.PushArticleResponse

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

//用户模块
interface UserService {

    @GET("police/user_ranking")
    suspend fun rank(@Query("sort")sort:Int):RankResponse

    /**
     * Password login and SMS login both return UserResponse, so callers can treat the result of
     * either path the same way.
     */
    @POST("auth/login")
    suspend fun signIn(@Body requestBody:RequestBody):UserResponse

    @POST("auth/get_sms")
    suspend fun signInGetSms(@Body requestBody: RequestBody):FeedbackResponse

    @POST("auth/login_sms")
    suspend fun signInWithPhone(@Body requestBody:RequestBody):UserResponse

    /**
     * signOut posts no body and takes no parameters.
     */
    @POST("auth/logout")
    suspend fun signOut():SignOutResponse

    @POST("auth/send/verify")
    suspend fun sendSms(@Body requestBody: RequestBody):FeedbackResponse

    @POST("auth/verify/code")
    suspend fun verifyCode(@Body requestBody: RequestBody):FeedbackResponse

    @POST("auth/firm_id_registration")
    suspend fun notifyUpload(@Body requestBody: RequestBody):FeedbackResponse

    @POST("feedback/add")
    suspend fun feedback(@Body requestBody: RequestBody):FeedbackResponse

    /**
     * Seven methods post to the same tool/api path and differ only in declared response type.
     * Which entity the reply is parsed into therefore depends on the method the caller picks, not
     * on anything in the request.
     */
    @POST("tool/api")
    suspend fun enterpriseApi(@Body requestBody: RequestBody):EnterpriseSummaryResponse

    /**
     * enterprise, shell and bankrupt are GETs that each send one name query to a separate tool
     * path, unlike the POSTed tool/api calls.
     */
    @GET("tool/enterprise")
    suspend fun enterprise(@Query("name")name:String):EnterpriseResponse

    @POST("tool/api")
    suspend fun whoisApi(@Body requestBody: RequestBody):WhoisToolResponse

    @POST("tool/api")
    suspend fun toolApi(@Body requestBody: RequestBody):IPToolResponse

    @POST("tool/api")
    suspend fun icpApi(@Body requestBody: RequestBody):ICPToolResponse

    @POST("tool/api")
    suspend fun idApi(@Body requestBody: RequestBody):IdToolResponse

    @POST("tool/api")
    suspend fun phoneApi(@Body requestBody: RequestBody):PhoneToolResponse

    @POST("tool/api")
    suspend fun shortCodeApi(@Body requestBody: RequestBody):ShortCodeResponse

    @GET("tool/ghost")
    suspend fun shell(@Query("name") name:String):ShellCorpResponse

    @GET("tool/deadbeat")
    suspend fun bankrupt(@Query("name") name:String):BankruptResponse

    @GET("tool/safe_list")
    suspend fun getToolbox(): ToolboxResponse

    @GET("tool/available/{id}")
    suspend fun getLimitTimes(@Path("id") id: String?): ToolLimitResponse

    @GET("police/switch_user")
    suspend fun switchUser(@Query("user_id") id: Int): SwitchUserResponse

    /**
     * app_id is a String in the propaganda calls, while the other ids here are Int. A null page
     * is left out of the query.
     */
    @GET("police/face_article_list")
    suspend fun articleList(@Query("app_id") appId: String,@Query("type")type:Int,@Query("page")page:Int? = null):PushArticleResponse

    /**
     * Sending is confirmed through a caller-built body, while the propaganda reads around it take
     * app_id as a query.
     */
    @POST("police/face_confirm_send")
    suspend fun pushArticleConfirm(@Body requestBody: RequestBody):FeedbackResponse

    @GET("police/today_propaganda")
    suspend fun propagandaList(@Query("app_id") appId: String,@Query("is_send")isSend:Int):PropagandaListResponse

    @GET("police/face_ranking_list")
    suspend fun propagandaBillboard():PropagandaBillboardResponse

    @GET("police/face_propaganda_info")
    suspend fun propagandaCode(@Query("app_id") appId: String):PropagandaCodeResponse

    /**
     * Each range element becomes a separate date[] parameter; an empty array sends no date.
     */
    @GET("police/face_statistics")
    suspend fun propagandaStatistics(@Query("date[]") range:Array<String>):PropagandaStatisticsResponse

    /**
     * Retrofit substitutes type into the path, so 2 requests tool/update_record/2.
     */
    @GET("tool/update_record/{type}")
    suspend fun getUpdate(@Path("type") type: Int): UpdateResponse

    @POST("auth/scan_client_login")
    suspend fun scan2SignIn(@Body requestBody: RequestBody):FeedbackResponse

    /**
     * Of the binding calls, the user list queries by g_id, the log and bind calls post
     * caller-built bodies, and unbindUser is a bodyless PUT with the id in its path. Bind and
     * unbind share BindUserResponse.
     */
    @GET("police/user_list")
    suspend fun bindingUserList(@Query("g_id")id:Int):BindingListResponse

    @POST("police/get_user_log")
    suspend fun unbindLog(@Body requestBody: RequestBody):UnbindLogResponse

    @POST("police/bind_user")
    suspend fun bindUser(@Body requestBody:RequestBody):BindUserResponse

    @PUT("police/unbind_user/{id}")
    suspend fun unbindUser(@Path("id")id:Int):BindUserResponse
}
