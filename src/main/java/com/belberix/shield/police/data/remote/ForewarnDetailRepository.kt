/*
 * Wraps three ForewarnService calls: the detail fetch by id and optional phone, the mission
 * receipt by id, and a feedback call with no arguments. All three share one lazily created service
 * and report thrown exceptions as RepoFailure instead of throwing, so callers check the result
 * rather than catching.
 */
package com.belberix.shield.police.data.remote

import com.belberix.shield.police.data.RetrofitManager
import com.belberix.shield.police.data.remote.api.ForewarnService
import com.belberix.shield.police.data.remote.entity.FeedbackTResponse
import com.belberix.shield.police.data.remote.entity.ForewarnDetailResponse
import com.belberix.shield.police.data.remote.entity.ReceiveMissionResponse
import com.belberix.shield.police.data.remote.entity.RepoResult
import com.belberix.shield.police.data.remote.entity.returnResult
import javax.inject.Inject

class ForewarnDetailRepository @Inject constructor( ) {
    private val forewarnService by lazy {
        RetrofitManager.createService(ForewarnService::class.java)
    }


    /**
     * phone may be null and is passed to the service unchanged.
     */
    suspend fun getForewarnDetail(id: Int,phone: String?): RepoResult<ForewarnDetailResponse> {
        return try {
            returnResult(forewarnService.getForewarnDetail(id,phone))
        } catch (error: Exception) {
            RepoResult.RepoFailure(error)
        }
    }

    suspend fun receiveMission(id: Int): RepoResult<ReceiveMissionResponse> {
        return try {
            returnResult(forewarnService.receiveMission(id))
        } catch (error: Exception) {
            RepoResult.RepoFailure(error)
        }
    }

    /**
     * Takes no arguments and calls the service's feedback method directly, so no request body is
     * built here.
     */
    suspend fun feedbackT(): RepoResult<FeedbackTResponse> {
        return try {
            returnResult(forewarnService.feedback())
        } catch (error: Exception) {
            RepoResult.RepoFailure(error)
        }
    }

}
