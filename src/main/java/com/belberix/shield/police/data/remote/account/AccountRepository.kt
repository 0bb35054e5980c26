/*
 * Each call to the remote user service becomes a suspend function that passes the response to
 * returnResult and turns any Exception, whether from building the body or from the call, into
 * RepoFailure, so callers get a result instead of a throw. Calls that post data first turn a map
 * into a request body with GsonHelper. The others pass their arguments straight to the service.
 */
package com.belberix.shield.police.data.remote.account

import com.belberix.shield.police.data.RetrofitManager
import com.belberix.shield.police.data.remote.api.UserService
import com.belberix.shield.police.data.remote.entity.FeedbackResponse
import com.belberix.shield.police.data.remote.entity.RepoResult
import com.belberix.shield.police.data.remote.entity.returnResult
import com.belberix.shield.police.data.remote.entity.account.PropagandaBillboardResponse
import com.belberix.shield.police.data.remote.entity.account.PropagandaCodeResponse
import com.belberix.shield.police.data.remote.entity.account.PropagandaListResponse
import com.belberix.shield.police.data.remote.entity.account.PropagandaStatisticsResponse
import com.belberix.shield.police.data.remote.entity.account.PushArticleResponse
import com.belberix.shield.police.utils.GsonHelper
import javax.inject.Inject

class AccountRepository @Inject constructor() {
    /**
     * The service is built from RetrofitManager on first use and then shared by every method of
     * this instance, so injecting the repository does no network setup.
     */
    private val service: UserService by lazy { RetrofitManager.createService(UserService::class.java) }
    suspend fun scan2SignIn(sessionId: String): RepoResult<FeedbackResponse> {
        return try {
            // session_id is the field name in the posted body, and the scanned session id goes in
            // unchanged.
            val body = GsonHelper.objToBody(mapOf("session_id" to sessionId))
            returnResult(service.scan2SignIn(body))
        } catch (e: Exception) {
            RepoResult.RepoFailure(e)
        }
    }

    suspend fun signInGetSms(phone: String): RepoResult<FeedbackResponse> {
        return try {
            val body = GsonHelper.objToBody(data = mapOf(
                "phone" to phone,
            ))
            returnResult(service.signInGetSms(body))
        } catch (e: Exception) {
            RepoResult.RepoFailure(e)
        }
    }

    suspend fun propagandaCode(appId: String): RepoResult<PropagandaCodeResponse> {
        return try {
            returnResult(service.propagandaCode(appId))
        } catch (e: Exception) {
            RepoResult.RepoFailure(e)
        }
    }

    suspend fun propagandaUserList(isPush: Int): RepoResult<PropagandaListResponse> {
        return try {
            // The platform argument is fixed to app, and isPush is passed through as given.
            returnResult(service.propagandaList("app", isPush))
        } catch (e: Exception) {
            RepoResult.RepoFailure(e)
        }
    }
    suspend fun propagandaStatistics(date: List<String>): RepoResult<PropagandaStatisticsResponse> {
        return try {
            // Only the start and end dates are sent
            returnResult(service.propagandaStatistics(arrayOf(date[0], date[1])))
        } catch (e: Exception) {
            RepoResult.RepoFailure(e)
        }
    }

    suspend fun propagandaBillboard(): RepoResult<PropagandaBillboardResponse> {
        return try {
            returnResult(service.propagandaBillboard())
        } catch (e: Exception) {
            RepoResult.RepoFailure(e)
        }
    }
    suspend fun pushConfirm(articleId: String,app_id:String,unionIds:List<String>): RepoResult<FeedbackResponse> {
        return try {
            // unionIds goes into the body as a list under its own key, next to the article and app
            // ids.
            val body = GsonHelper.objToBody(
                data = mapOf(
                    "articleId" to articleId,
                    "app_id" to app_id,
                    "unionIds" to unionIds,
                )
            )
            returnResult(service.pushArticleConfirm(body))
        } catch (e: Exception){
            RepoResult.RepoFailure(e)
        }
    }
    suspend fun pushArticleFlow(type: Int): RepoResult<PushArticleResponse> {
        return try {
            // Unlike the paging source, this call passes no page number.
            returnResult(service.articleList("app", type))
        } catch (e: Exception) {
            RepoResult.RepoFailure(e)
        }
    }
}
