/*
 * Wraps the news service calls for the app. The paged feeds are exposed as Paging 3 flows that
 * build a fresh paging source on each refresh. The one-shot requests are suspend functions that
 * pass the service response through returnResult and turn any thrown Exception into a RepoFailure,
 * so callers receive a RepoResult instead of catching. Every call except the risk list goes
 * through one service instance created lazily on first use.
 */
package com.belberix.shield.police.data.remote

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.belberix.shield.police.data.RetrofitManager
import com.belberix.shield.police.data.local.NewsFlowBean
import com.belberix.shield.police.data.remote.api.NewsService
import com.belberix.shield.police.data.remote.entity.FeedbackResponse
import com.belberix.shield.police.data.remote.entity.History
import com.belberix.shield.police.data.remote.entity.NewsCategory
import com.belberix.shield.police.data.remote.entity.NewsDataResponse
import com.belberix.shield.police.data.remote.entity.RepoResult
import com.belberix.shield.police.data.remote.entity.RiskDetailResponse
import com.belberix.shield.police.data.remote.entity.SecretDetailResponse
import com.belberix.shield.police.data.remote.entity.SecretLabelListResponse
import com.belberix.shield.police.data.remote.entity.SecretListResponse
import com.belberix.shield.police.data.remote.entity.returnResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class NewsRepository @Inject constructor() {

    /**
     * Built on first access rather than at injection, so constructing the repository does no
     * network setup; shared by every method except riskList.
     */
    private val newsService: NewsService by lazy {
        RetrofitManager.createService(NewsService::class.java)
    }

    /**
     * Both sizes are 20, so the first load fetches 20 items, where an unset initialLoadSize would
     * default to three pages (60). The factory runs again on each invalidation, giving every
     * refresh a new NewsPagingSource for the same id and title.
     */
    fun getNewsFromStream(id: Int,title:String): Flow<PagingData<NewsFlowBean>> = Pager(
        config = PagingConfig(
            pageSize = 20, // 分页大小
            enablePlaceholders = false, // 禁止预留空位
            initialLoadSize = 20 // 首次加载大小
        ),
        pagingSourceFactory = {
            NewsPagingSource(newsService, id,title)
        } // 初始化PagingSource
    ).flow

    /**
     * Same pattern as each suspend call below: a request that throws an Exception comes back as
     * RepoFailure holding that exception rather than propagating to the caller.
     */
    suspend fun getNewsCategory(): RepoResult<NewsCategory> = try {
        returnResult(newsService.getNewsCategory())
    } catch (e: Exception) {
        RepoResult.RepoFailure(e)
    }

    suspend fun share(id:Int): RepoResult<FeedbackResponse> =  try {
        returnResult(newsService.share(id))
    } catch (e: Exception) {
        RepoResult.RepoFailure(e)
    }

    suspend fun like(id:Int): RepoResult<FeedbackResponse> =  try {
        returnResult(newsService.like(id))
    } catch (e: Exception) {
        RepoResult.RepoFailure(e)
    }

    suspend fun newsData(id: Int): RepoResult<NewsDataResponse> = try {
        returnResult(newsService.getDetail(id))
    } catch (e: Exception) {
        RepoResult.RepoFailure(e)
    }

    suspend fun riskDetail(userId: Int,id: String): RepoResult<RiskDetailResponse> = try {
        returnResult(newsService.getRiskDetail(userId,id))
    } catch (e: Exception) {
        RepoResult.RepoFailure(e)
    }

    /**
     * Unlike the other methods, this factory creates its own service each time it makes a
     * RiskListPagingSource; the lazy local is read at once, so the service is built immediately.
     */
    fun riskList(): Flow<PagingData<History>> = Pager(
        config = PagingConfig(
            pageSize = 20, // 分页大小
            enablePlaceholders = false, // 禁止预留空位
            initialLoadSize = 20 // 首次加载大小
        ),
        pagingSourceFactory = {
            val  newsService: NewsService by lazy {
                RetrofitManager.createService(NewsService::class.java)
            }
            RiskListPagingSource(newsService)
        } // 初始化PagingSource
    ).flow

    suspend fun secretList(id:Int): RepoResult<SecretListResponse> = try {
        returnResult(newsService.secretList(id))
    } catch (e: Exception) {
        RepoResult.RepoFailure(e)
    }

    suspend fun secretDetail(id:Int): RepoResult<SecretDetailResponse> = try {
        returnResult(newsService.secretDetail(id))
    } catch (e: Exception) {
        RepoResult.RepoFailure(e)
    }

    suspend fun secretLabelList(): RepoResult<SecretLabelListResponse> = try {
        returnResult(newsService.secretLabelList())
    } catch (e: Exception) {
        RepoResult.RepoFailure(e)
    }

}
