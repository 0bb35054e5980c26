/*
 * Serves tip-off records to Paging one page at a time, starting at page 1 with 20 items per
 * request, filtered by a range and a phone number. A non-200 code or an empty page is handed to
 * throwException. If that call returns, paging ends. Any exception becomes LoadResult.Error, and
 * getRefreshKey delegates to returnRefreshKey.
 */
package com.belberix.shield.police.data.remote

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.belberix.shield.police.data.remote.api.ReportService
import com.belberix.shield.police.data.remote.entity.tipoff.TipOffData
import com.belberix.shield.police.sys.SXLog
import com.belberix.shield.police.utils.throwException

class TipOffPagingSource(
    private val service: ReportService,
    private val range: List<String>,
    private val phone: String
): PagingSource<Int, TipOffData>() {
    override fun getRefreshKey(state: PagingState<Int, TipOffData>): Int? {
        return state.returnRefreshKey()
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TipOffData> {
        val position = params.key ?: STARTING_PAGE_INDEX
        return try {
            var nextKey: Int? = position + 1
            // Only the first two range entries are sent. A range with fewer than two entries
            // throws here, and the load ends as LoadResult.Error.
            val response = service.tipoffList(NETWORK_PAGE_SIZE, position, arrayOf(range[0], range[1]), phone)
            if (response.code == 200) {
                if (response.data?.items?.isNotEmpty() == true) {
                    // a short page means there is nothing more to load
                    if (response.data!!.items!!.size < NETWORK_PAGE_SIZE) {
                        nextKey = null
                    }
                } else {
                    throwException(response)
                    // Reached only if throwException returns; an empty page then ends paging.
                    nextKey = null
                }
            } else {
                throwException(response)
                nextKey = null
            }
            SXLog.i("position = $position, nextKey = $nextKey")
            LoadResult.Page(
                data = response.data?.items ?: ArrayList(),
                prevKey = if (position == STARTING_PAGE_INDEX) null else position - 1,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    companion object {
        private const val STARTING_PAGE_INDEX = 1
        private const val NETWORK_PAGE_SIZE = 20
    }

}
