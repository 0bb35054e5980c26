/*
 * Declares Retrofit calls for case records, tip-off lists, report submission, poster codes and
 * file upload. Case lookups are keyed by a case_number String, while tip-off and poster calls use
 * Int ids. Create, review, delete, report and poster binding post a RequestBody the caller has
 * already built, so their fields are defined at the call site. Only the report and poster calls
 * carry a servicereferer header.
 */
package com.belberix.shield.police.data.remote.api

import com.belberix.shield.police.data.remote.entity.CaseCodeResponse
import com.belberix.shield.police.data.remote.entity.CaseDeleteResponse
import com.belberix.shield.police.data.remote.entity.CaseDetailResponse
import com.belberix.shield.police.data.remote.entity.CaseListResponse
import com.belberix.shield.police.data.remote.entity.CaseNumberResponse
import com.belberix.shield.police.data.remote.entity.CaseTypeResponse
import com.belberix.shield.police.data.remote.entity.CreateCaseResponse
import com.belberix.shield.police.data.remote.entity.ReportTypeResponse
import com.belberix.shield.police.data.remote.entity.SignOutResponse
import com.belberix.shield.police.data.remote.entity.SocialCodeResponse
import com.belberix.shield.police.data.remote.entity.UpdateAuthResponse
import com.belberix.shield.police.data.remote.entity.tipoff.TipOffResponse
import com.belberix.shield.police.data.remote.entity.tipoff.TipoffListResponse

import kotlin.Unit

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

//通报管理模块
interface ReportService {

    @GET("case_helper/down")
    suspend fun getCaseTypeList():CaseTypeResponse

    /**
     * The body is sent unchanged. The case number that identifies the case in later calls comes
     * back through other endpoints, not from this signature.
     */
    @POST("case_helper/add")
    suspend fun createCase(@Body requestBody:RequestBody):CreateCaseResponse

    @GET("case_helper/case_number")
    suspend fun getCaseNumber():CaseNumberResponse

    @GET("case_helper/qrcode")
    suspend fun showCode(@Query("case_number")caseNumber:String):CaseCodeResponse

    @GET("case_helper/list")
    suspend fun caseList(
        @Query("page")page:Int,
        @Query("page_size")pageSize:Int,
        @Query("type")type:Int
    ):CaseListResponse

    @GET("case_helper/detail")
    suspend fun caseDetail(@Query("case_number")caseNumber:String):CaseDetailResponse

    /**
     * Review and delete both post caller-built bodies to different paths and share the
     * CaseDeleteResponse entity.
     */
    @POST("case_helper/check")
    suspend fun reviewCase(@Body requestBody: RequestBody):CaseDeleteResponse

    @POST("case_helper/del")
    suspend fun deleteCase(@Body requestBody: RequestBody):CaseDeleteResponse

    /**
     * Retrofit adds one time_range[] parameter per array element, so a two-element range sends
     * time_range[]=a&time_range[]=b; an empty array sends none.
     */
    @GET("police/report_loop")
    suspend fun tipoffList(
        @Query("page_size")pageSize:Int,
        @Query("page")page:Int,
        @Query("time_range[]")range:Array<String>,
        @Query("phone")phone:String
    ):TipoffListResponse

    @GET("police/report_info")
    suspend fun getTipOffById(@Query("id")id:Int):TipOffResponse

    @Headers("servicereferer:ReportService")
    @GET("report/warning_type")
    suspend fun reportType():ReportTypeResponse

    @Headers("servicereferer:ReportService")
    @POST("report")
    suspend fun report(@Body requestBody: RequestBody):SignOutResponse

    @POST("poster/build")
    @Headers("servicereferer:PosterService")
    suspend fun bindSocialCode(@Body requestBody:RequestBody):SignOutResponse

    @GET("poster/get/{id}")
    @Headers("servicereferer:PosterService")
    suspend fun getSocialCode(@Path("id")id:Int):SocialCodeResponse

    /**
     * This call has the same path and entity as getSocialCode but is sent as a bodyless PUT.
     */
    @PUT("poster/get/{id}")
    @Headers("servicereferer:PosterService")
    suspend fun updateSocialCode(@Path("id")id:Int):SocialCodeResponse

    @GET("poster/check/{id}")
    @Headers("servicereferer:PosterService")
    suspend fun checkIsBind(@Path(("id"))id:Int):SignOutResponse


    @POST("upload/token")
    suspend fun uploadAuth(@Body requestBody:RequestBody):UpdateAuthResponse

    //上传阿里云
    @Multipart
    @POST
    suspend fun uploadFileToAliYun(
        @Url url:String,
        @PartMap map:Map<String,String>,
        @Part file: MultipartBody.Part
    ):Response<Unit>
}
