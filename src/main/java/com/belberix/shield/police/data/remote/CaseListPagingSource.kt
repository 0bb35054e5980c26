/*
 * Pages case records of one type from ReportService, 20 per page, starting at page 1. Paging
 * learns there is nothing more to load when the next key is null, which happens on an empty page,
 * a short page or a non-200 code. Only forward loading is supported.
 */
package com.belberix.shield.police.data.remote

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.belberix.shield.police.data.remote.api.ReportService
import com.belberix.shield.police.data.remote.entity.CaseData

class CaseListPagingSource(private val service: ReportService, private val type: Int) : PagingSource<Int, CaseData>() {
    override fun getRefreshKey(state: PagingState<Int, CaseData>): Int? {
        return state.returnRefreshKey()
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CaseData> {
        // A null key means the first load or a refresh, so loading begins at page 1.
        val page = params.key ?: 1
        val caseList = mutableListOf<CaseData>()
        // Assumes another page follows until the response proves otherwise; for example, page 3
        // gives 4 unless a branch below clears it.
        var nextPage: Int? = page + 1
        return try {
            val response = service.caseList(page, 20, type)
            if(response.code == 200) {
                if (response.data.list.isNullOrEmpty()) {
                    nextPage = null
                } else {
                    response.data.list?.let { caseList.addAll(it) }
                    // A short page means there is nothing more to load
                    if ((response.data.list?.size?:0) < 20) {
                        nextPage = null
                    }
                }
            }else{
                nextPage = null
            }
            // The previous key is always null, so pages never load backwards; a non-200 code
            // yields an empty final page rather than an error.
            LoadResult.Page(caseList, null, nextPage)
        } catch (ex: Exception) {
            LoadResult.Error(ex)
        }
    }


}
