/*
 * Holds the screen state for police case handling: it pages case lists, loads details, case codes,
 * case types and new case numbers, and creates, deletes and reviews cases through
 * AssistantRepository. Each action starts a coroutine on Dispatchers.IO and posts its outcome to a
 * LiveData that observers watch. Most errors go to the single shared failureLiveData, so an
 * observer cannot tell which request failed. Review outcomes are the exception: they travel in
 * reviewCaseLiveData with a success flag. Case types are kept in memory after the first successful
 * fetch.
 */
package com.belberix.shield.police.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.belberix.shield.police.data.remote.AssistantRepository
import com.belberix.shield.police.data.remote.entity.CaseCodeData
import com.belberix.shield.police.data.remote.entity.CaseData
import com.belberix.shield.police.data.remote.entity.CaseDetailData
import com.belberix.shield.police.data.remote.entity.CaseType
import com.belberix.shield.police.data.remote.entity.RepoResult.RepoFailure
import com.belberix.shield.police.data.remote.entity.RepoResult.RepoSuccess
import com.belberix.shield.police.data.remote.entity.ReportType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class AssistantViewModel @Inject constructor(private val repository: AssistantRepository) : ViewModel() {

    val caseDetailLiveData: MutableLiveData<CaseDetailData> = MutableLiveData()
    /**
     * Shared error channel for every action except reviewCase. Because postValue keeps only the
     * latest pending value, two quick failures may reach the observer as one.
     */
    val failureLiveData: MutableLiveData<Exception> = MutableLiveData()
    val caseTypeListLiveData: MutableLiveData<ArrayList<CaseType>> = MutableLiveData()
    /**
     * Stays null until a fetch succeeds with a non-null list, so a failed fetch is retried on the
     * next call.
     */
    private var _caseTypeList: ArrayList<CaseType>?=null
    val createCaseLiveData: MutableLiveData<CaseData> = MutableLiveData()
    val deleteCaseLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val reviewCaseLiveData: MutableLiveData<ReviewResult> = MutableLiveData()
    val caseCodeLiveData: MutableLiveData<CaseCodeData> = MutableLiveData()
    val caseNumberLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * Echoes the request arguments back, so the observer can match the outcome to the case it
     * reviewed.
     */
    data class ReviewResult(val success: Boolean, val caseNumber: String, val status: String, val remark: String, val name: String)

    fun getCaseList(type: Int): Flow<PagingData<CaseData>> {
        // cachedIn ties the cached pages to the ViewModel's lifetime, so they survive
        // configuration changes. Each call builds a new flow, so the UI should keep the returned
        // Flow rather than call this again.
        return repository.getCaseFromStream(type).cachedIn(viewModelScope)
    }

    fun getCaseDetail(caseNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = repository.getCaseDetail(caseNumber)) {
                is RepoSuccess -> {
                    caseDetailLiveData.postValue(result.value.data)
                }
                is RepoFailure -> {
                    failureLiveData.postValue(result.e)
                }
            }
        }
    }

    fun getCaseTypeList() {
        // Case types are fetched once and then served from the cached list
        if (_caseTypeList != null) {
            caseTypeListLiveData.postValue(_caseTypeList!!)
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                when (val result = repository.getCaseTypeList()) {
                    is RepoSuccess -> {
                        // If the response holds no list, nothing is posted and the cache stays
                        // null.
                        _caseTypeList = result.value.data.fraud_type
                        _caseTypeList?.let {
                            caseTypeListLiveData.postValue(it)
                        }
                    }
                    is RepoFailure -> {
                        failureLiveData.postValue(result.e)
                    }
                }
            }
        }
    }

    /**
     * Checks the input first and may post a validation error without making any network call.
     */
    fun createNewCase(fraudType: String?, name: String, caseNumber: String) {
        verifyEntityAndCommit(fraudType, name, caseNumber)
    }

    fun caseCode(caseNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = repository.showCode(caseNumber)) {
                is RepoSuccess -> {
                    caseCodeLiveData.postValue(result.value.data)
                }
                is RepoFailure -> {
                    failureLiveData.postValue(result.e)
                }

            }
        }
    }

    fun deleteCase(caseNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = repository.deleteCase(caseNumber)) {
                is RepoSuccess -> {
                    // The repository's payload is ignored; only the fact of success is posted.
                    deleteCaseLiveData.postValue(true)
                }
                is RepoFailure -> {
                    failureLiveData.postValue(result.e)
                }
            }
        }
    }

    fun reviewCase(caseNumber: String, status: String, remark: String, name: String) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = repository.reviewCase(caseNumber, status, remark)) {
                is RepoSuccess -> {
                    reviewCaseLiveData.postValue(ReviewResult(true, caseNumber, status, remark, name))
                }
                is RepoFailure -> {
                    // The repository exception is not forwarded; observers see only success ==
                    // false along with the echoed arguments.
                    reviewCaseLiveData.postValue(ReviewResult(false,caseNumber, status, remark, name))
                }
            }
        }
    }

    fun getCaseNumber() {
        viewModelScope.launch(Dispatchers.IO) {
            when(val result = repository.getCaseNumber()) {
                is RepoSuccess -> {
                    // Posts just the case_number string from the response, ready to pass to
                    // createNewCase.
                    caseNumberLiveData.postValue(result.value.data.case_number)
                }
                is RepoFailure -> {
                    failureLiveData.postValue(result.e)
                }
            }
        }
    }

    /**
     * Validation runs on the caller's thread before any coroutine starts. For example, a null
     * fraudType makes TextUtils.isEmpty return true, so require throws IllegalArgumentException.
     * Its message is posted to failureLiveData and commit never runs.
     */
    private fun verifyEntityAndCommit(fraudType: String?, name: String, caseNumber: String) {
        try {
            require(!TextUtils.isEmpty(fraudType)) { "请选择诈骗类型" }
            require(!TextUtils.isEmpty(name)) { "请填写案件名称" }
            require(!TextUtils.isEmpty(caseNumber)) { "请重新获取案件编号" }
            // The !! cannot fail here, because the first require has already rejected a null
            // fraudType.
            commit(fraudType!!, name, caseNumber)
        } catch (e: Exception){
            failureLiveData.postValue(e)
        }
    }

    private fun commit(fraudType: String, name: String, caseNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            when(val result = repository.createCase(fraudType, name, caseNumber)) {
                is RepoSuccess -> {
                    // Only case_number, created_at, fraud_type_name and name come from the server
                    // response. The other fields take fixed values chosen here.
                    val caseData = CaseData(
                        case_number = result.value.data.case_number,
                        created_at = result.value.data.created_at,
                        fraud_type = 0,
                        fraud_type_name = result.value.data.fraud_type_name,
                        name = result.value.data.name,
                        status = 1,
                        status_name = "",
                        victim_id_type = 0,
                        victim_id_type_name = "",
                        victim_sex = 0,
                        victim_sex_name = ""
                    )
                    createCaseLiveData.postValue(caseData)
                }
                is RepoFailure -> {
                    failureLiveData.postValue(result.e)
                }
            }
        }
    }

    /**
     * Maps each CaseType's id and name to a ReportType in the same order. An empty input gives an
     * empty list.
     */
    fun castCaseTypeToReportType(list: ArrayList<CaseType>): ArrayList<ReportType> {
        val reportTypes = arrayListOf<ReportType>()
        list.forEach {
            reportTypes.add(ReportType(it.id, it.name))
        }
        return reportTypes
    }
}
