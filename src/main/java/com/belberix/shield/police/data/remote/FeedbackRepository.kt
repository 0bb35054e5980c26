/*
 * Sends a feedback entity to the server: GsonHelper turns it into a request body, UserService
 * posts it, and any exception from either step becomes a RepoFailure.
 */
package com.belberix.shield.police.data.remote

import com.belberix.shield.police.data.RetrofitManager
import com.belberix.shield.police.data.local.FeedbackEntity
import com.belberix.shield.police.data.remote.api.UserService
import com.belberix.shield.police.data.remote.entity.FeedbackResponse
import com.belberix.shield.police.data.remote.entity.RepoResult
import com.belberix.shield.police.data.remote.entity.returnResult
import com.belberix.shield.police.utils.GsonHelper
import javax.inject.Inject

class FeedbackRepository @Inject constructor( ) {
    private val userService by lazy {
        RetrofitManager.createService(UserService::class.java)
    }


  suspend fun feedback(entity: FeedbackEntity): RepoResult<FeedbackResponse> {
        return try {
            // Serialising happens inside the try, so a conversion failure is also reported as
            // RepoFailure rather than thrown.
            val body = GsonHelper.objToBody(entity)
            returnResult(userService.feedback(body))
        } catch (error: Exception) {
            RepoResult.RepoFailure(error)
        }
    }

}
