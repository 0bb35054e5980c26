/*
 * Fetches rank data for a given sort value through a lazily created UserService, and turns any
 * thrown exception into a RepoFailure instead of letting it reach the caller.
 */
package com.belberix.shield.police.data.remote

import com.belberix.shield.police.data.RetrofitManager
import com.belberix.shield.police.data.remote.api.UserService
import com.belberix.shield.police.data.remote.entity.RankResponse
import com.belberix.shield.police.data.remote.entity.RepoResult
import com.belberix.shield.police.data.remote.entity.returnResult
import javax.inject.Inject

class BillboardRepository  @Inject constructor() {
    /**
     * The service is not created until the first call needs it.
     */
    private val userService by lazy {
        RetrofitManager.createService(UserService::class.java)
    }



    suspend fun getRankBySort(sort: Int): RepoResult<RankResponse> {
        return try {
            returnResult(userService.rank(sort))
        } catch (error: Exception) {
            RepoResult.RepoFailure(error)
        }
    }

}
