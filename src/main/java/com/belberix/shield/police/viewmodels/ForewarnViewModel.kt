/*
 * Loads a paged list of forewarn items and the detail of one item through two injected
 * repositories, and publishes the results in LiveData fields for the UI to observe. Repository
 * calls run in viewModelScope on the IO dispatcher. The user type in a detail response picks one
 * of three parsers. Each parser posts to familyLiveData or importUserLiveData, and posts any
 * exception to failure. The push message and the feedback list are held only in memory here, so
 * they are lost when the ViewModel is cleared.
 */
package com.belberix.shield.police.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.google.gson.internal.LinkedTreeMap
import com.belberix.shield.police.data.local.Feedback
import com.belberix.shield.police.data.local.FeedbackQA
import com.belberix.shield.police.data.local.NavigationData
import com.belberix.shield.police.data.local.PushMessage
import com.belberix.shield.police.data.remote.ForewarnDetailRepository
import com.belberix.shield.police.data.remote.ForewarnRepository
import com.belberix.shield.police.data.remote.entity.FamilyInfo
import com.belberix.shield.police.data.remote.entity.ForewarnData
import com.belberix.shield.police.data.remote.entity.ForewarnDetailResponse
import com.belberix.shield.police.data.remote.entity.NormalResultEntity
import com.belberix.shield.police.data.remote.entity.RepoResult
import com.belberix.shield.police.data.remote.entity.UserInfo
import com.belberix.shield.police.utils.GsonHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ForewarnViewModel @Inject constructor(
    private val forewarnRepository: ForewarnRepository,
    private val forewarnDetailRepo: ForewarnDetailRepository
) : ViewModel() {
    private var currentSearchResult: Flow<PagingData<ForewarnData>>? = null
    /**
     * Set by setPushMessage and reset to null by clearPushMessage; nothing else writes it.
     */
    private var _pushMessage: PushMessage? = null
    /**
     * Stays null until a type 0 detail parses. A later type 1 or 99 detail does not reset it, so
     * it can still hold the user from an earlier detail.
     */
    private var _forewarnUserInfo: UserInfo? = null

    val pushMessage: PushMessage?
        get() = _pushMessage
    val forewarnUserInfo: UserInfo?
        get() = _forewarnUserInfo
    /**
     * Each call builds a new flow from the repository, so calling again starts a fresh paging
     * stream. cachedIn(viewModelScope) keeps loaded pages for the life of the ViewModel.
     */
    fun getForewarnHome(): Flow<PagingData<ForewarnData>> {
        val newResult: Flow<PagingData<ForewarnData>> =
            forewarnRepository.getForewarnFromStream()
                .cachedIn(viewModelScope)
        currentSearchResult = newResult
        return newResult
    }

    fun getForewarnDetail(id: Int, phone: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on IO, so every result is delivered with postValue rather than setValue.
            when (val result = forewarnDetailRepo.getForewarnDetail(id, phone)) {
                is RepoResult.RepoSuccess -> {
                    val detailResponse = result.value
                    // The raw response is posted before type-specific parsing, so observers get it
                    // even when parsing later fails. A type other than 0, 1 or 99 posts nothing
                    // else.
                    forewarnDetail.postValue(detailResponse)
                    val userType = detailResponse.data.user.type
                    // 0: single user, 1: family, 99: important user
                    when (userType) {
                        0 -> {
                            try {
                                // user_info is serialized to JSON and parsed again, which turns
                                // whatever Gson built for it into a typed UserInfo.
                                val userInfoJson = GsonHelper.toJson(detailResponse.data.user.user_info)
                                val userInfo = GsonHelper.toBean(userInfoJson, UserInfo::class.java)
                                this@ForewarnViewModel._forewarnUserInfo = userInfo
                                val guardian = userInfo.select_unit_name?.shirtName
                                // When family_info is null, null is posted, so observers of
                                // familyLiveData must accept null.
                                familyLiveData.postValue(
                                    detailResponse.data.user.family_info?.let {
                                        FamilyInfoData(
                                            it,
                                            guardian,
                                            userInfo
                                        )
                                    }
                                )
                            } catch (e: Exception) {
                                // A parse error here is printed and posted to failure.
                                e.printStackTrace()
                                failure.postValue(e)
                            }
                        }

                        1 -> createSingleFamilyData(detailResponse)
                        99 -> parseImportList(detailResponse)
                    }
                }
                is RepoResult.RepoFailure -> failure.postValue(result.e)
            }
        }
    }

    /**
     * Used for type 99. If user_info is not a LinkedTreeMap, the cast throws and the exception
     * goes to failure. A missing "phone" key posts null.
     */
    private fun parseImportList(detailResponse: ForewarnDetailResponse) {
        try {
            val userInfos = detailResponse.data.user.user_info
            val userInfoMap = userInfos as LinkedTreeMap<String, String>
            importUserLiveData.postValue(userInfoMap["phone"])
        } catch (e: Exception) {
            failure.postValue(e)
        }
    }

    /**
     * Used for type 1. familyInfo is left empty, guardian is set to "", and the UserInfo carries
     * only the phone from family_user_info, or "" when that key is absent. Contacts come from
     * family_manage_info through a JSON round trip.
     */
    private fun createSingleFamilyData(detailResponse: ForewarnDetailResponse) {
        try {
            val userInfo = detailResponse.data.user.family_user_info
                    as LinkedTreeMap<String,String>
            val contacts = GsonHelper.getDataList<LinkedTreeMap<String, String>>(
                GsonHelper.toJson(detailResponse.data.user.family_manage_info)
            ) as List<LinkedTreeMap<String, String>>
            familyLiveData.postValue(
                FamilyInfoData(
                    arrayListOf(),
                    "",
                    UserInfo(phone = userInfo["phone"] ?: ""),
                    contacts
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            failure.postValue(e)
        }
    }

    var forewarnDetail: MutableLiveData<ForewarnDetailResponse> = MutableLiveData()

    /**
     * Shared sink for repository failures and parse exceptions from every request path in this
     * class.
     */
    val failure: MutableLiveData<Exception> = MutableLiveData()

    val receiveMessage: MutableLiveData<NormalResultEntity> = MutableLiveData()

    val navigationLiveData: MutableLiveData<NavigationData> = MutableLiveData()

    val familyLiveData: MutableLiveData<FamilyInfoData> = MutableLiveData()

    val feedbackLiveData: MutableLiveData<List<Feedback>> = MutableLiveData()

    val importUserLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * feedbackList exposes this same instance read-only, so it changes whenever createFeedback
     * refills it.
     */
    private val _feedbackList: ArrayList<Feedback> = arrayListOf()

    val feedbackList: List<Feedback>
        get() = _feedbackList

    /**
     * postValue lets callers use any thread. If several posts arrive before the main thread runs,
     * only the last value may reach observers.
     */
    fun setNavigation(target: NavigationData) = navigationLiveData.postValue(target)

    /**
     * 接警
     */
    fun receiveMission(id:Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // On success the response body is ignored, and a fixed NormalResultEntity(true, null)
            // is posted.
            when (val result = forewarnDetailRepo.receiveMission(id)) {
                is RepoResult.RepoSuccess -> receiveMessage.postValue(NormalResultEntity(true, null))
                is RepoResult.RepoFailure -> failure.postValue(result.e)
            }
        }
    }

    fun setPushMessage(pushMessage:PushMessage)
    {
        _pushMessage = pushMessage
    }

    fun clearPushMessage()
    {
        _pushMessage = null
    }

    /**
     * 创建反馈问题对象
     */
    fun createFeedback() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = forewarnDetailRepo.feedbackT()) {
                is RepoResult.RepoSuccess -> {
                    // Each data item becomes a Feedback titled with its name. Each of its
                    // questions becomes a FeedbackQA that pairs question_content with
                    // answer_content.
                    val feedbackList = result.value.data.map { item ->
                        val feedbackQA = item.question.map { qa ->
                            FeedbackQA(
                                question = qa.question_content,
                                answers = qa.answer_content
                            )
                        }
                        return@map Feedback(
                            title = item.name,
                            feedbackQAList = feedbackQA
                        )
                    }
                    // Switching to Main keeps clear, addAll and the synchronous value set on one
                    // thread, in that order.
                    withContext(Dispatchers.Main) {
                        _feedbackList.clear()
                        _feedbackList.addAll(feedbackList)
                        // The same list instance is set; it is only cleared and refilled on the main thread.
                        feedbackLiveData.value = _feedbackList
                    }
                }
                is RepoResult.RepoFailure -> failure.postValue(result.e)
            }
        }
    }

    /**
     * Payload of familyLiveData. Type 0 fills familyInfo, guardian and the full userInfo. Type 1
     * fills only contacts and the phone.
     */
    data class FamilyInfoData(
        val familyInfo: List<FamilyInfo>,
        val guardian: String?,
        val userInfo: UserInfo,
        //家人关系数据
        val contacts: List<LinkedTreeMap<String, String>>? = null
    )
}
