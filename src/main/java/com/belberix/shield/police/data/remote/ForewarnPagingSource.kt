/*
 * Loads the home warning list as a single page for a paging list. Each load calls the home list
 * endpoint without any page argument, maps the records to ForewarnData and returns them with no
 * next key, so paging never asks for more. A non-200 reply shows a toast with the server message
 * and becomes a paging error, as does any thrown exception.
 */
package com.belberix.shield.police.data.remote

import android.content.Context

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.belberix.shield.police.App
import com.belberix.shield.police.data.remote.api.ForewarnService
import com.belberix.shield.police.data.remote.entity.ForewarnData
import com.belberix.shield.police.data.remote.entity.ForewarnListData
import com.belberix.shield.police.data.remote.entity.returnException
import com.belberix.shield.police.utils.ToastSingleton

class ForewarnPagingSource constructor(
    private val service: ForewarnService
) : PagingSource<Int, ForewarnData>() {


    override fun getRefreshKey(state: PagingState<Int, ForewarnData>): Int? {
        // After the first load both keys are null, so this returns null and a refresh starts again
        // from page 0.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }


    companion object {
        private const val STARTING_PAGE_INDEX = 0
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ForewarnData> {
        return try {
            // pageIndex only decides prevKey; the request itself does not depend on it.
            val pageIndex = params.key ?: STARTING_PAGE_INDEX
            val mList = mutableListOf<ForewarnData>()
            val response = service.getHomeList()
            if (response.code == 200) {
                val dataSize = response.data.list.size
                for (item in 0 until dataSize) {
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
                // The home list is loaded in a single page
                LoadResult.Page(
                    data = forewarnListData.forewarnDataList,
                    prevKey = if (pageIndex == STARTING_PAGE_INDEX) null else pageIndex - 1,
                    nextKey = null
                )
            } else {
                // The message is shown through the application instance, then the response is
                // turned into an exception for the error result.
                ToastSingleton.toast(App.instance as Context, response.message)
                return LoadResult.Error(returnException(response))
            }
        }catch (e: Exception){
            return LoadResult.Error(e)
        }
    }

}
