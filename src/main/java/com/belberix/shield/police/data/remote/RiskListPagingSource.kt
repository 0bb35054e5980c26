/*
 * Pages a risk history list from NewsService for the Paging library, 20 items per request. Keys
 * are zero-based indexes that are sent to the server as key + 1. An empty page, a non-200 reply or
 * a short page ends paging. A 401 reply is thrown as an AuthException and then returned as
 * LoadResult.Error.
 */
package com.belberix.shield.police.data.remote

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.belberix.shield.police.data.remote.api.NewsService
import com.belberix.shield.police.data.remote.entity.History
import com.belberix.shield.police.utils.AuthException

class RiskListPagingSource(private val service: NewsService) :
    PagingSource<Int, History>() {

    override fun getRefreshKey(state: PagingState<Int, History>): Int? {
        return state.returnRefreshKey()
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, History> {
        try {
            val currentKey = params.key ?: START_INDEX
            var nextKey: Int? = currentKey + 1
            val list = arrayListOf<History>()
            // Key 0 asks for page 1 and key 2 asks for page 3. The second argument is the page
            // size that the short-page check below compares against.
            val riskListResponse = service.getRiskList(currentKey + 1, 20)
            if (riskListResponse.code == 200 && riskListResponse.data.loop.isNotEmpty()) {
                list.addAll(riskListResponse.data.loop)
                // A short page means there is nothing more to load
                if (riskListResponse.data.loop.size < 20)
                    nextKey = null
            } else {
                nextKey = null
                if (riskListResponse.code == 401) {
                    throw AuthException(riskListResponse.message)
                }
            }
            // prevKey is null on the first page, so paging never goes back before key 0. For
            // example, key 3 gives prevKey 2.
            return LoadResult.Page(
                list,
                if (currentKey == START_INDEX) null else currentKey - 1,
                nextKey
            )
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }

    companion object {
        private const val START_INDEX = 0
    }
}
