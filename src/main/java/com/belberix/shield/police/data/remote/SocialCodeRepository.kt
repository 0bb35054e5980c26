/*
 * Each method makes one social-code network call and passes the raw response through returnResult.
 * Any thrown Exception is turned into RepoResult.RepoFailure, so callers get a result value and
 * never see the exception. The service is built through RetrofitManager on the first call and then
 * reused.
 */
package com.belberix.shield.police.data.remote

import com.belberix.shield.police.data.RetrofitManager
import com.belberix.shield.police.data.remote.api.ReportService
import com.belberix.shield.police.data.remote.entity.RepoResult
import com.belberix.shield.police.data.remote.entity.SignOutResponse
import com.belberix.shield.police.data.remote.entity.SocialCodeResponse
import com.belberix.shield.police.data.remote.entity.returnResult
import okhttp3.RequestBody
import javax.inject.Inject

class SocialCodeRepository @Inject constructor(){

    private val reportService: ReportService by lazy { RetrofitManager.createService(ReportService::class.java) }

    /**
     * 检查是否绑定社会暗码
     */
    suspend fun checkIdBindCode(id: Int): RepoResult<SignOutResponse> {
        return try {
            returnResult(reportService.checkIsBind(id))
        }catch (e: Exception){
            // Catching Exception also catches the CancellationException a cancelled suspend call
            // throws, so cancellation comes back as a failure value rather than being rethrown.
            RepoResult.RepoFailure(e)
        }
    }

    /**
     * 获取社会暗码信息
     */
    suspend fun getSocialCode(id: Int):RepoResult<SocialCodeResponse>{
        return try {
            returnResult(reportService.getSocialCode(id))
        }catch (e: Exception){
            RepoResult.RepoFailure(e)
        }
    }

    /**
     * The request body arrives already built and is forwarded unchanged.
     */
    suspend fun bindSocialCode(requestBody: RequestBody): RepoResult<SignOutResponse>{
        return try {
            returnResult(reportService.bindSocialCode(requestBody))
        }catch (e: Exception){
            RepoResult.RepoFailure(e)
        }
    }

    suspend fun updateSocialCode(id: Int): RepoResult<SocialCodeResponse> {
        return try {
            returnResult(reportService.updateSocialCode(id))
        }catch (e: Exception){
            RepoResult.RepoFailure(e)
        }
    }
}
