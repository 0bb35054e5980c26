/*
 * Feeds NACAItem pages to the Paging library from StatisticsService.nacaData, using integer page
 * keys that start at 1 and a fixed page size of 20. Each load sends the stored path, type, wechat
 * and name filters with the current page number. A non-200 code or an empty list is handed to
 * throwException. Any exception from the call or from that handling becomes a LoadResult.Error.
 * Refresh keys come from the shared returnRefreshKey helper.
 */
package com.belberix.shield.police.data.remote.statistics

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.belberix.shield.police.data.remote.returnRefreshKey
import com.belberix.shield.police.data.remote.api.StatisticsService
import com.belberix.shield.police.data.remote.entity.statistics.NACAItem
import com.belberix.shield.police.utils.throwException

class NACAPagingSource(
    private val service: StatisticsService,
    private val path: String,
    private val type: Int,
    private val wechat: String,
    private val name: String,
) : PagingSource<Int, NACAItem>() {

    companion object {
        private const val START_INDEX = 1
    }


    override fun getRefreshKey(state: PagingState<Int, NACAItem>): Int? =
        state.returnRefreshKey()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NACAItem> {
        // A null key means the initial load, or a refresh with no key, so paging starts at page 1.
        val position = params.key ?: START_INDEX
        return try {
            val response = service.nacaData(path, type, wechat, position, 20, name)

            response.run {
                val nextKey = if (code == 200 && data.list.isNotEmpty()) {
                    // A page shorter than 20 marks the end: 20 items on page 3 gives nextKey 4,
                    // while 13 items gives null.
                    if (data.list.size < 20) null else position + 1
                } else {
                    // An empty list with code 200 also reaches this branch, so an empty first page
                    // goes to throwException instead of being returned as an empty page.
                    this@NACAPagingSource.throwException(this)
                    null
                }

                return LoadResult.Page(
                    data = data.list,
                    prevKey = if (position == START_INDEX) null else position - 1,
                    nextKey = nextKey
                )
            }
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }

}
