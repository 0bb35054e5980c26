/*
 * Loads pushed articles from the user service one page at a time for Paging, with the page number
 * as the key; type is sent unchanged on every request.
 */
package com.belberix.shield.police.data.remote.account

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.belberix.shield.police.data.remote.api.UserService
import com.belberix.shield.police.data.remote.entity.account.PushArticleData
import com.belberix.shield.police.data.remote.returnRefreshKey
import com.belberix.shield.police.utils.nextIsEmpty

class PushArticlePagingSource(
    val service: UserService, val type: Int

): PagingSource<Int, PushArticleData>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PushArticleData> {
      // A null key means the first load, which starts at page 1.
      val nextPage = params.key ?: 1
        return try {
            val nextPageNumber = nextPage + 1
            val article = service.articleList("app", type, nextPage)
            // For key 3 the page has prevKey 2 and nextKey 4; page 1 has no previous key, and a
            // missing data list becomes an empty page rather than an error.
            LoadResult.Page(
                data = article.data ?: arrayListOf(),
                prevKey = if (nextPage == 1) null else nextPage-1,
                nextKey = if (!nextIsEmpty(article, article.data)) nextPageNumber else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, PushArticleData>): Int? {
        return state.returnRefreshKey()
    }

}
