/*
 * Sends a rescue log for one record id to the forewarn API and wraps the outcome as a RepoResult,
 * so any exception thrown by the call comes back as a RepoFailure.
 */
package com.belberix.shield.police.data.remote

import com.belberix.shield.police.data.RetrofitManager
import com.belberix.shield.police.data.remote.api.ForewarnService
import com.belberix.shield.police.data.remote.entity.ReceiveMissionResponse
import com.belberix.shield.police.data.remote.entity.RepoResult
import com.belberix.shield.police.data.remote.entity.returnResult

import javax.inject.Inject

import okhttp3.RequestBody

class RescueLogRepository @Inject constructor(){
    /**
     * Built on first use, so the service is created only when a log is first sent.
     */
    private val forewarnService by lazy { RetrofitManager.createService(ForewarnService::class.java) }
    suspend fun addRescueLog(id: Int, requestBody: RequestBody): RepoResult<ReceiveMissionResponse> {
        return try {
            returnResult(forewarnService.addRescueLog(id, requestBody))
        } catch (e: Exception) {
            RepoResult.RepoFailure(e)
        }

    }
}
