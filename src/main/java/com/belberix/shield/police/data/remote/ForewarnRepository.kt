/*
 * Builds the paging flows and the single init call for warnings. Each flow uses pages of 20 with
 * no placeholders and the same initial load size, so the first request matches the page size the
 * sources assume. The filtered flow captures one SearchBean for every source it creates, so a new
 * search needs a new call.
 */
package com.belberix.shield.police.data.remote

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.belberix.shield.police.data.RetrofitManager
import com.belberix.shield.police.data.local.SearchBean
import com.belberix.shield.police.data.remote.api.ForewarnService
import com.belberix.shield.police.data.remote.entity.ForewarnData
import com.belberix.shield.police.data.remote.entity.InitForewarnResponse
import com.belberix.shield.police.data.remote.entity.RepoResult
import com.belberix.shield.police.data.remote.entity.returnResult

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class ForewarnRepository @Inject constructor() {


    companion object {
        const val PAGE_SIZE = 20
    }

    /**
     * Created on first use and used only by initForewarn. The Pager factories build their own
     * service for each new source.
     */
    private val forewarnService: ForewarnService by lazy {
        RetrofitManager.createService(ForewarnService::class.java)
    }

    fun getForewarnFromStream(): Flow<PagingData<ForewarnData>> {
        return Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false, initialLoadSize = PAGE_SIZE)) {
            ForewarnPagingSource(service = RetrofitManager.createService(ForewarnService::class.java))
        }.flow
    }

    fun getForewarnPageFromStream(searchBean: SearchBean): Flow<PagingData<ForewarnData>> {
        // The factory runs again for each new source, so every refresh reuses the same searchBean.
        return Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false, initialLoadSize = PAGE_SIZE)){
            ForewarnListPagingSource(RetrofitManager.createService(ForewarnService::class.java), searchBean)
        }.flow
    }

    /**
     * Any exception from the call is caught and returned as RepoFailure instead of being thrown.
     */
    suspend fun initForewarn(): RepoResult<InitForewarnResponse> {
        return try {
            returnResult(forewarnService.initForewarn())
        } catch (exception: Exception){
            RepoResult.RepoFailure(exception)
        }
    }

}
