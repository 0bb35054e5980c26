/*
 * Wraps the case endpoints of ReportService so that callers get either a paged flow of cases or a
 * RepoResult. RetrofitManager builds the service lazily on first use, and all methods then share
 * it. Paged listing goes through Pager and CaseListPagingSource. Each other call sends its
 * request, passes the response to returnResult, and turns any thrown Exception into RepoFailure
 * instead of letting it reach the caller. Request bodies are maps that GsonHelper turns into JSON.
 */
package com.belberix.shield.police.data.remote

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.belberix.shield.police.data.RetrofitManager
import com.belberix.shield.police.data.remote.api.ReportService
import com.belberix.shield.police.data.remote.entity.CaseCodeResponse
import com.belberix.shield.police.data.remote.entity.CaseData
import com.belberix.shield.police.data.remote.entity.CaseDeleteResponse
import com.belberix.shield.police.data.remote.entity.CaseDetailResponse
import com.belberix.shield.police.data.remote.entity.CaseNumberResponse
import com.belberix.shield.police.data.remote.entity.CaseTypeResponse
import com.belberix.shield.police.data.remote.entity.CreateCaseResponse
import com.belberix.shield.police.data.remote.entity.RepoResult
import com.belberix.shield.police.data.remote.entity.returnResult
import com.belberix.shield.police.utils.GsonHelper

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * 案件相关请求
 */
class AssistantRepository @Inject constructor() {
    /**
     * Created on the first call of any method, so constructing the repository does no network
     * setup.
     */
    private val reportService: ReportService by lazy{
        RetrofitManager.createService(ReportService::class.java)
    }

    /**
     * 案件管理 - 案件列表
     */
    fun getCaseFromStream(type: Int): Flow<PagingData<CaseData>> {
        // The factory builds a fresh CaseListPagingSource on each invalidation because a
        // PagingSource cannot be reused. Pages load 20 items, and with placeholders off the list
        // holds only loaded rows.
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                enablePlaceholders = false,
                initialLoadSize = 20
            ),
            pagingSourceFactory = { CaseListPagingSource(reportService, type) }
        ).flow
    }

    /**
     * 案件管理 - 获取案件详情
     */
    suspend fun getCaseDetail(caseNumber: String): RepoResult<CaseDetailResponse> = try {
        returnResult(reportService.caseDetail(caseNumber))
    } catch (e: Exception) {
        RepoResult.RepoFailure(e)
    }

    /**
     * 案件管理 - 案件类型列表
     */
    suspend fun getCaseTypeList(): RepoResult<CaseTypeResponse> = try {
        returnResult(reportService.getCaseTypeList())
    } catch (e: Exception) {
        RepoResult.RepoFailure(e)
    }

    /**
     * 案件管理 - 上报案件
     */
    suspend fun createCase(fraudType: String, name: String, caseNumber: String): RepoResult<CreateCaseResponse> = try {
        // Keys are the request's field names, and from_source is always the string "2" whatever
        // the caller passes.
        val model = mapOf(
            "fraud_type" to fraudType,
            "name" to name,
            "from_source" to "2",
            "case_number" to caseNumber
        )
        // Serialising inside the try means a Gson failure is also reported as RepoFailure.
        val jsonBody = GsonHelper.objToBody(model)
        returnResult(reportService.createCase(jsonBody))
    } catch (e: Exception) {
        RepoResult.RepoFailure(e)
    }

    /**
     * 案件管理 - 案件生成的二维码
     */
    suspend fun showCode(caseNumber: String): RepoResult<CaseCodeResponse> = try {
        returnResult(reportService.showCode(caseNumber))
    } catch (e: Exception) {
        RepoResult.RepoFailure(e)
    }

    /**
     * 删除上报案件
     */
    suspend fun deleteCase(caseNumber: String): RepoResult<CaseDeleteResponse> = try {
        val map = mapOf("case_number" to caseNumber)
        val body = GsonHelper.objToBody(map)
        returnResult(reportService.deleteCase(body))
    } catch (e: Exception) {
        RepoResult.RepoFailure(e)
    }

    /**
     * 终审操作
     */
    suspend fun reviewCase(caseNumber: String, status: String, remark: String): RepoResult<CaseDeleteResponse> = try {
        val map = mapOf(
            "case_number" to caseNumber,
            "status" to status,
            "remark" to remark
        )
        val body = GsonHelper.objToBody(map)
        returnResult(reportService.reviewCase(body))
    } catch (e: Exception) {
        RepoResult.RepoFailure(e)
    }

    /**
     * Takes no arguments and, like the other calls, yields RepoFailure on any thrown exception.
     */
    suspend fun getCaseNumber(): RepoResult<CaseNumberResponse> = try {
        returnResult(reportService.getCaseNumber())
    } catch (e: Exception) {
        RepoResult.RepoFailure(e)
    }
}
