/*
 * Loads pages of news items from NewsService for a given id and title and turns each into a
 * NewsFlowBean for the Paging library. Pages are numbered from 1 with 20 items each, and a next
 * key is offered only when a full page came back. A 401 response and any thrown exception both end
 * as LoadResult.Error.
 */
package com.belberix.shield.police.data.remote

import android.text.TextUtils
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.belberix.shield.police.data.HttpConfig
import com.belberix.shield.police.data.local.NewsFlowBean
import com.belberix.shield.police.data.remote.api.NewsService
import com.belberix.shield.police.utils.AuthException
import com.belberix.shield.police.utils.DateAndTimeUtil

class NewsPagingSource(
    private val service: NewsService,
    private val id: Int,
    private val title: String
) :
    PagingSource<Int, NewsFlowBean>() {

    override fun getRefreshKey(state: PagingState<Int, NewsFlowBean>): Int? {
        return state.returnRefreshKey()

    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NewsFlowBean> {
        try {
            // A null key means the first load, so paging starts at page 1.
            val position = params.key ?: STARTING_PAGE_INDEX
            val dataList = ArrayList<NewsFlowBean>()
            // The last argument is the page size and must match the 20 in the full-page check
            // below.
            val response = service.getNewsFlow(title, id, position, 20)
            var nextKey: Int? = null
            if (response.code == 200) {
                response.data.data?.let {
                    if (it.isNotEmpty()) {

                        it.forEach { item ->
                            var type = if (TextUtils.isEmpty(item.video_url)) 2 else 1
                            // A top item gets TOP even if it has a video; create_time is
                            // multiplied by 1000, so it is treated as seconds.
                            dataList.add(
                                NewsFlowBean(
                                    item.title,
                                    if (item.is_top == 1) NewsFlowType.TOP.code else if (TextUtils.isEmpty(
                                            item.video_url
                                        )
                                    ) NewsFlowType.NORMAL.code else NewsFlowType.VIDEO.code,
                                    null,
                                    item.cover_img,
                                    DateAndTimeUtil.conversionTime(item.create_time * 1000, "yyyy-MM-dd"),
                                    HttpConfig.BASE_URL_ROOT+"client-android/news_detail?id="+item.id+"&type="+type,
                                    item.real_read_count,
                                    item.id
                                )
                            )
                        }
                        // A full page means there may be more to load
                        if (it.size >= 20) {
                            // A short or empty page leaves nextKey null, which stops appending; 20
                            // items on page 3 gives nextKey 4.
                            nextKey = position + 1
                        }
                    }
                }

            }
            // Thrown inside the try, so it is caught below and returned as an error result.
            if (response.code == 401) {
                throw AuthException(response.message)
            }
            // Page 1 has no previous key; page 3 gives prevKey 2. Other non-200 codes yield an
            // empty page.
            return LoadResult.Page(
                data = dataList,
                prevKey = if (position == STARTING_PAGE_INDEX) null else position - 1,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }

    companion object {
        private const val STARTING_PAGE_INDEX = 1
    }

    enum class NewsFlowType(val code: Int) {

        VIDEO(2), TOP(1), NORMAL(3)
    }
}
