/*
 * Wraps the report service's network calls and hands their outcomes to callers as RepoResult
 * values. The calls cover report types, upload credentials, report submission, file upload, a
 * paged list and a single-record lookup. Each suspend method runs its call inside a try block and
 * turns any exception thrown there into RepoFailure. All of them but uploadFile pass the response
 * through returnResult. The paged list is the one path that returns a Flow and builds its own
 * service for each paging source.
 */
package com.belberix.shield.police.data.remote

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.google.gson.Gson
import com.belberix.shield.police.data.RetrofitManager
import com.belberix.shield.police.data.remote.api.ReportService
import com.belberix.shield.police.data.remote.entity.RepoResult
import com.belberix.shield.police.data.remote.entity.ReportTypeResponse
import com.belberix.shield.police.data.remote.entity.SignOutResponse
import com.belberix.shield.police.data.remote.entity.TipOffEntity
import com.belberix.shield.police.data.remote.entity.UpdateAuthResponse
import com.belberix.shield.police.data.remote.entity.returnResult
import com.belberix.shield.police.data.remote.entity.tipoff.TipOffData
import com.belberix.shield.police.data.remote.entity.tipoff.TipOffResponse
import com.belberix.shield.police.utils.GsonHelper

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class TipOffRepository @Inject constructor() {

    /**
     * Built on first access and then reused by every suspend method in this class.
     */
    private val reportService: ReportService by lazy {
        RetrofitManager.createService(ReportService::class.java)
    }

    /**
     * 获取举报类型
     */
    suspend fun getTypeList(): RepoResult<ReportTypeResponse> {
        return try {
            returnResult(reportService.reportType())
        } catch (e: Exception) {
            RepoResult.RepoFailure(e)
        }
    }

    /**
     * 请求上传凭证
     */
    suspend fun getUploadFileAuth(type: Int): RepoResult<UpdateAuthResponse> {
        return try {
            // The body is a one-key JSON object, so type 2 becomes {"type":2}.
            val json = Gson().toJson(mapOf("type" to type))
            val body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                json
            )
            returnResult(reportService.uploadAuth(body))
        } catch (e: Exception) {
            RepoResult.RepoFailure(e)
        }
    }

    /**
     * 举报
     */
    suspend fun tipOff(report: TipOffEntity): RepoResult<SignOutResponse> {
        return try {
            // The body is built inside the try, so a failure while serialising the report also
            // becomes a RepoFailure.
            val body = GsonHelper.objToBody(report)
            returnResult(reportService.report(body))
        } catch (e: Exception) {
            RepoResult.RepoFailure(e)
        }
    }

    /**
     * 上传文件到阿里云
     */
    suspend fun uploadFile(
        url: String,
        file: File,
        map: Map<String, String>
    ): RepoResult<Boolean> {
        //使用这个方法,表单名称一定是file
        val body = RequestBody.create(
            MediaType.parse("multipart/form-data"),
            file
        )

        //requestBody to MultipartBody with file name
        val part = MultipartBody
            .Part
            .createFormData("file", file.name, body)

        // The body and part above are built outside this try, so an exception there reaches the
        // caller instead of becoming a RepoFailure.
        return try {
            reportService.uploadFileToAliYun(url, map, part)
            // Success is true whenever the call returns without throwing, and the response is
            // never inspected.
            RepoResult.RepoSuccess(true)
        } catch (e: Exception) {
            RepoResult.RepoFailure(e)
        }
    }

    /**
     * 笔录列表
     */
    fun getTipOffFromStream(range: List<String>, phone: String): Flow<PagingData<TipOffData>> {
        // Pages hold 20 items and start with 20, with no placeholders. The factory runs for each
        // new paging source, and each source gets a fresh service and the same captured range and
        // phone.
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                initialLoadSize = 20,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                TipOffPagingSource(
                    service = RetrofitManager.createService(ReportService::class.java),
                    range,
                    phone
                )
            }
        ).flow
    }

    /**
     * 笔录详情
     */
    suspend fun getTipOffById(id: Int): RepoResult<TipOffResponse> {
        return try {
            returnResult(reportService.getTipOffById(id))
        } catch (e: Exception) {
            RepoResult.RepoFailure(e)
        }
    }
}
