/*
 * Loads filtered warning records page by page for a paging list, using the search type, phone and
 * time range held in a SearchBean. Each load asks the service for 20 records at the requested
 * page, copies them into ForewarnData items and returns them as one page that can only be followed
 * forward. Refresh keys come from the shared returnRefreshKey extension. Auth and server error
 * codes become paging errors, while any other failed or empty reply ends the list.
 */
package com.belberix.shield.police.data.remote

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.belberix.shield.police.data.local.SearchBean
import com.belberix.shield.police.data.remote.api.ForewarnService
import com.belberix.shield.police.data.remote.entity.ForewarnData
import com.belberix.shield.police.data.remote.entity.ForewarnListData
import com.belberix.shield.police.utils.AuthException
import com.belberix.shield.police.utils.ForewarnException

class ForewarnListPagingSource constructor(
    private val service: ForewarnService,
    private val searchBean: SearchBean,
) : PagingSource<Int, ForewarnData>() {


    override fun getRefreshKey(state: PagingState<Int, ForewarnData>): Int? {
        // Since prevKey is always null here, this gives the anchor page's nextKey minus one; for
        // example, nextKey 4 gives 3, and a last page with no next key gives null.
        return state.returnRefreshKey()
    }


    companion object {
        private const val STARTING_PAGE_INDEX = 1
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ForewarnData> {
        return try {
            val pageIndex = (params.key ?: STARTING_PAGE_INDEX)
            // Keys start at 1. For example, page 1 returning 20 records gives next key 2, and page
            // 2 returning 7 records stops loading.
            val nextPageNumber: Int? = pageIndex + 1
            val mList = mutableListOf<ForewarnData>()
            // A null phone or time is sent as an empty string. The page size 20 must match the
            // short-page check below and the repository PAGE_SIZE.
            val response = service.getForewarnList(
                searchBean.searchType,
                searchBean.phone ?: "",
                searchBean.startTime ?: "",
                searchBean.endTime ?: "",
                pageIndex,
                20
            )
            // A null response, a non-200 code or an empty list all take the else branch.
            if (response?.code == 200 && response.data.list.isNotEmpty()) {
                val dataSize = response.data.list.size
                for (item in 0 until dataSize){
                    val mData = response.data.list[item]
                    mList.add(
                        ForewarnData(
                            mData.id,
                            mData.unit_str,
                            mData.warn_status,
                            mData.phone,
                            mData.warn_level ?: "",
                            mData.warn_type,
                            mData.fraud_means,
                            mData.find_time
                        )
                    )
                }
                val forewarnListData = ForewarnListData(mList)
                // A short page means there is nothing more to load
                LoadResult.Page(
                    data = forewarnListData.forewarnDataList,
                    prevKey = null,
                    nextKey = if (dataSize < 20) null else nextPageNumber
                )
            } else {
                // These exceptions are thrown inside the try, so the catch below turns them into
                // LoadResult.Error. Any other code gives an empty final page.
                if (response?.code == 401){
                    throw AuthException(response.message)
                }else if (response?.code == 50000){
                    throw ForewarnException(response.message)
                }
                LoadResult.Page(
                    data = ForewarnListData(mList).forewarnDataList,
                    prevKey = null,
                    nextKey = null
                )
            }
        }catch (e: Exception){
            return LoadResult.Error(e)
        }
    }

}
