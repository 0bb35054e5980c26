/*
 * Runs enterprise, bankruptcy and shell-company lookups for a name through the injected repository
 * and publishes the results to LiveData fields for the UI to observe. Each query method launches
 * its own coroutine on the IO dispatcher and awaits one repository call. On a RepoSuccess it maps
 * the nested item lists of the response into local model lists and then posts them. A RepoFailure,
 * or any exception thrown while mapping, is posted to the one shared failureLiveData. Overlapping
 * calls run in separate coroutines, so whichever finishes last sets the values that observers see.
 */
package com.belberix.shield.police.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belberix.shield.police.data.local.AbnormalEnterprise
import com.belberix.shield.police.data.local.AssociationCo
import com.belberix.shield.police.data.local.BoardMember
import com.belberix.shield.police.data.local.BusinessLog
import com.belberix.shield.police.data.local.ShareHolder
import com.belberix.shield.police.data.remote.ToolRepository
import com.belberix.shield.police.data.remote.entity.BankruptData
import com.belberix.shield.police.data.remote.entity.EnterpriseData
import com.belberix.shield.police.data.remote.entity.ExeItemDetail
import com.belberix.shield.police.data.remote.entity.RepoResult
import com.belberix.shield.police.data.remote.entity.ShellCorpData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class EnterpriseViewModel @Inject constructor(val repository: ToolRepository) : ViewModel(){

    /**
     * Shared by all three queries, so a posted exception does not by itself say which query
     * failed.
     */
    val failureLiveData: MutableLiveData<Exception> = MutableLiveData()
    val corporationLiveData:MutableLiveData<EnterpriseData> = MutableLiveData<EnterpriseData>()
    val shellLiveData:MutableLiveData<ShellCorpData> = MutableLiveData<ShellCorpData>()
    val bankruptLiveData:MutableLiveData<BankruptData> = MutableLiveData<BankruptData>()
    val memberLiveData:MutableLiveData<List<BoardMember>> = MutableLiveData<List<BoardMember>>()
    val shareHolderLiveData:MutableLiveData<List<ShareHolder>> = MutableLiveData<List<ShareHolder>>()
    val logLiveData:MutableLiveData<List<BusinessLog>> = MutableLiveData<List<BusinessLog>>()
    val abnormalLiveData:MutableLiveData<List<AbnormalEnterprise>> = MutableLiveData<List<AbnormalEnterprise>>()
    /**
     * Holds serious-violation records from shellCorpQuery, mapped into the same AbnormalEnterprise
     * type that abnormalLiveData uses.
     */
    val legalLiveData:MutableLiveData<List<AbnormalEnterprise>> = MutableLiveData<List<AbnormalEnterprise>>()
    val pubListLiveData:MutableLiveData<List<ExeItemDetail>> = MutableLiveData<List<ExeItemDetail>>()
    val pubHistoryLiveData:MutableLiveData<List<ExeItemDetail>> = MutableLiveData<List<ExeItemDetail>>()
    val associationLiveData:MutableLiveData<List<AssociationCo>> = MutableLiveData<List<AssociationCo>>()

    /**
     * Backing lists for bankruptQuery, exposed without copying through pubList and
     * historyList.
     */
    @Volatile
    private var _pubData = ArrayList<ExeItemDetail>()
    @Volatile
    private var _pubHistoryData = ArrayList<ExeItemDetail>()


    fun enterpriseQuery(name:String){
        // postValue is used throughout because this block runs on an IO thread rather than the
        // main thread; the coroutine is cancelled when viewModelScope ends.
        viewModelScope.launch (Dispatchers.IO){
            val ret = repository.enterprise(name)
            if(ret is RepoResult.RepoSuccess){
                // Every post comes after all the mapping, so if mapping throws, only
                // failureLiveData receives a value for this call.
                try {
                    val boardMembers = ArrayList<BoardMember>()//主要人员
                    val employees = ret.value.data.getEmployees
                    employees?.items?.let {
                        employees.items.forEach {
                            // The third value joins name and title with a literal " + ", so name
                            // "A" and title "B" give "A + B".
                            boardMembers.add(BoardMember(it.name,it.title, "${it.name} + ${it.title}"))
                        }
                    }

                    val shareHolders = ArrayList<ShareHolder>()//股东信息
                    val partners = ret.value.data.getPartners
                    partners?.items?.let {
                        partners.items.forEach {
                            // Only the capi of the first shouldCapiItems entry is used; a null or
                            // empty list gives "0", so entries with capi "100" and "50" yield
                            // "100".
                            val capital = if (it.shouldCapiItems?.isNotEmpty() == true) it.shouldCapiItems[0].capi else "0"
                            val item = ShareHolder(it.name, it.investmentProportion.toString(), capital,
                                it.stockType, it.identifyNo)
                            shareHolders.add(item)
                        }
                    }

                    val businessLogs = ArrayList<BusinessLog>()//变更信息
                    val changeRecords = ret.value.data.getChangeRecords
                    changeRecords?.items?.let {
                        changeRecords.items.forEach {
                            val item = BusinessLog(it.changeItem, it.changeDate, it.beforeContent, it.afterContent)
                            businessLogs.add(item)
                        }
                    }

                    memberLiveData.postValue(boardMembers)
                    shareHolderLiveData.postValue(shareHolders)
                    logLiveData.postValue(businessLogs)
                    // The full response is posted after the three lists derived from it.
                    corporationLiveData.postValue(ret.value.data)
                }catch (e:Exception){failureLiveData.postValue(e)}
            }else if (ret is RepoResult.RepoFailure){
                failureLiveData.postValue(ret.e)
            }
        }
    }

    fun bankruptQuery(name: String){
        viewModelScope.launch (Dispatchers.IO){
            val ret = repository.bankrupt(name)
            if(ret is RepoResult.RepoSuccess) {
                try {
                    // Each call builds new lists and then replaces the backing lists, so lists
                    // that observers already received are never changed.
                    val pubData = ArrayList<ExeItemDetail>()
                    val pubHistoryData = ArrayList<ExeItemDetail>()
                    // A null name, orgNo or operName becomes an empty string in every
                    // ExeItemDetail built below, including the association entries.
                    val entName = ret.value.data.getBasicInfo.name
                    val creditCode = ret.value.data.getBasicInfo.orgNo
                    val legal = ret.value.data.getBasicInfo.operName
                    val exeList = ret.value.data.getExecutionListByName
                    exeList?.let {
                        if (!it.items.isNullOrEmpty()) {
                            // Items are split by disabled: "0" goes to the current list and "1" to
                            // the history list. Any other value, including null, matches no branch
                            // and the item is dropped.
                            exeList.items.forEach { item ->
                                when(item.disabled){
                                    "0"-> pubData.add(ExeItemDetail(entName?:"", creditCode?:"", legal?:"", item))
                                    "1"-> pubHistoryData.add(ExeItemDetail(entName?:"", creditCode?:"", legal?:"", item))
                                }
                            }
                        }
                    }
                    // After this swap, pubList and historyList return the new lists; the volatile
                    // fields let threads other than this IO thread see the new references.
                    _pubData = pubData
                    _pubHistoryData = pubHistoryData
                    pubListLiveData.postValue(pubData)
                    pubHistoryLiveData.postValue(pubHistoryData)

                    // The execution lists have already been posted at this point. An exception
                    // from here on leaves them updated while associationLiveData and
                    // bankruptLiveData keep their old values.
                    val assListItem = ArrayList<AssociationCo>()
                    val suspectRelationship = ret.value.data.getSuspectRelationship
                    suspectRelationship?.let {
                        if (!it.items.isNullOrEmpty()) {
                            it.items.forEach { item ->
                                val retListItem = ArrayList<ExeItemDetail>()
                                if (!item.execution_list.isNullOrEmpty()) {
                                    item.execution_list.forEach { co ->
                                        retListItem.add(ExeItemDetail(entName?:"", creditCode?:"", legal?:"", co))
                                    }
                                }
                                // A related company with no execution_list still yields an entry,
                                // holding an empty list.
                                val assItem = AssociationCo(item.name, retListItem)
                                assListItem.add(assItem)
                            }
                        }
                    }
                    associationLiveData.postValue(assListItem)
                    bankruptLiveData.postValue(ret.value.data)
                }catch (e:Exception){failureLiveData.postValue(e)}
            }else if (ret is RepoResult.RepoFailure){
                failureLiveData.postValue(ret.e)
            }
        }
    }

    fun shellCorpQuery(name:String) {
        viewModelScope.launch (Dispatchers.IO){
            val ret = repository.shell(name)
            if(ret is RepoResult.RepoSuccess) {
                try {
                    val abList = ArrayList<AbnormalEnterprise>()
                    val abRes= ret.value.data.getAbnormals
                    abRes?.let {
                        if (!it.items.isNullOrEmpty()) {
                            abRes.items.forEach { it ->
                                abList.add(AbnormalEnterprise(it.inDate, it.inReason, it.department))
                            }
                        }
                    }

                    // Serious-violation records are read from in_date, in_reason and
                    // in_department, unlike the abnormal records, but land in the same
                    // AbnormalEnterprise shape.
                    val leList = ArrayList<AbnormalEnterprise>()
                    val seriousIllegal = ret.value.data.getSeriousIllegalByName
                    seriousIllegal?.let {
                        // A null or empty execution list leaves leList empty, and an empty list is
                        // still posted.
                        if (!it.execution.isNullOrEmpty()) {
                            it.execution?.forEach {ex->
                                leList.add(AbnormalEnterprise(ex.in_date, ex.in_reason, ex.in_department))
                            }
                        }
                }
                    // As in enterpriseQuery, if the mapping above throws, nothing except
                    // failureLiveData is posted.
                    legalLiveData.postValue(leList)
                    abnormalLiveData.postValue(abList)
                    shellLiveData.postValue(ret.value.data)
                }catch (e:Exception){failureLiveData.postValue(e)}

            }else if(ret is RepoResult.RepoFailure){
                failureLiveData.postValue(ret.e)
            }
        }
    }

    /**
     * This returns the latest backing list, which the next bankruptQuery replaces.
     */
    val pubList: List<ExeItemDetail> get() = _pubData

    /**
     * Same behaviour as pubList, but for the items whose disabled value is "1".
     */
    val historyList: List<ExeItemDetail> get() = _pubHistoryData
}
