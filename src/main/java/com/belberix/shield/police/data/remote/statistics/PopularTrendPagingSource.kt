/*
 * Feeds PopularStatisticsData pages to the Paging library from StatisticsService.getPopularList,
 * using integer page keys that start at 1 and a page size of 20. Each load sends path, type,
 * wechat and dateType, along with the first two entries of date as an array. A non-200 code, or
 * data that is null or empty, is handed to throwException. Any exception becomes a
 * LoadResult.Error.
 */
package com.belberix.shield.police.data.remote.statistics

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.belberix.shield.police.data.remote.returnRefreshKey
import com.belberix.shield.police.data.remote.api.StatisticsService
import com.belberix.shield.police.data.remote.entity.statistics.PopularStatisticsData
import com.belberix.shield.police.utils.throwException

class PopularTrendPagingSource(
    private val service: StatisticsService,
    private val path: String,
    private val type: Int,
    private val wechat: String,
    private val date: List<String>,
    private val dateType: Int
) : PagingSource<Int, PopularStatisticsData>() {

    companion object {
        private const val START_INDEX = 1
    }

    override fun getRefreshKey(state: PagingState<Int, PopularStatisticsData>): Int? =
        state.returnRefreshKey()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PopularStatisticsData> {
        val position = params.key ?: START_INDEX
        return try {
            // Only date[0] and date[1] are sent; a list with fewer than two entries throws
            // IndexOutOfBoundsException, which the catch below turns into an error result.
            val dates = arrayOf(date[0], date[1])

            val response = service.getPopularList(
                path,
                type,
                wechat,
                dates,
                position,
                20,
                dateType
            )

            response.run {
                // Here data is nullable, so null and empty are both treated as no data.
                val nextKey = if (code == 200 && this.data?.isNotEmpty() == true) {
                    if (this.data.size < 20) null else position + 1
                } else {
                    this@PopularTrendPagingSource.throwException(response)
                    null
                }

                return LoadResult.Page(
                    data = this.data ?: arrayListOf(),
                    prevKey = if (position == START_INDEX) null else position - 1,
                    nextKey = nextKey
                )
            }
        } catch (e: Exception) {
            // Exceptions from the request, the date indexing or throwException surface as a Paging
            // error result instead of propagating.
            return LoadResult.Error(e)
        }
    }
}
