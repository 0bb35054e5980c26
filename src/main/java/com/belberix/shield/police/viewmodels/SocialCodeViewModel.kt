/*
 * Runs the social-code repository calls on IO coroutines and reports each outcome through LiveData
 * using postValue, so observers receive results on the main thread. checkIsBindCode posts either a
 * server message string or a success flag. buildAndGetSocialCode binds the code and, only on
 * success, chains into getSocialCode, which posts the code link. updateSocialCode likewise posts a
 * refreshed link. Failures from checking or binding go to message, while failures from fetching or
 * refreshing the link go to linkMessage, so observers must watch both.
 */
package com.belberix.shield.police.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.belberix.shield.police.data.remote.SocialCodeRepository
import com.belberix.shield.police.data.remote.entity.NormalResultEntity
import com.belberix.shield.police.data.remote.entity.RepoResult
import com.belberix.shield.police.data.remote.entity.SignOutData
import com.belberix.shield.police.data.remote.entity.SignOutResponse
import com.belberix.shield.police.data.remote.entity.SocialCodeResponse
import com.belberix.shield.police.utils.GsonHelper

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.RequestBody

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class SocialCodeViewModel @Inject constructor(private val repository: SocialCodeRepository) : ViewModel() {

    val message = MutableLiveData<NormalResultEntity>()
    val linkMessage = MutableLiveData<NormalResultEntity>()
    val link = MutableLiveData<String>()
    /**
     * Reads link's current value at call time, so it stays null until a posted link has been
     * delivered on the main thread.
     */
    val imgUrl get() = link.value
    val errMsgLiveData = MutableLiveData<String>()


    /*检查是否已绑定社牛码*/
    fun checkIsBindCode(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.checkIdBindCode(id)
            // Success is decided by the payload's code in showError, not by the repository call
            // alone.
            when (result) {
                is RepoResult.RepoSuccess -> showError(result.value.data)
                is RepoResult.RepoFailure -> message.postValue(NormalResultEntity(false, result.e))
            }
        }
    }

     fun buildAndGetSocialCode(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // For id 42 the request body serializes to {"user_id":42}.
            val mapData = mapOf("user_id" to id)
            val json = GsonHelper.toJson(mapData)
            val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
            val result = repository.bindSocialCode(body)
            when (result) {
                is RepoResult.RepoSuccess -> {
                    // Starts a separate coroutine, so the link arrives through link, and a fetch
                    // failure lands in linkMessage rather than message.
                    getSocialCode(id)
                }
                is RepoResult.RepoFailure -> {
                    message.postValue(NormalResultEntity(false, result.e))
                }
            }
        }
    }

    /*社牛码*/
    fun getSocialCode(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // 获取二维码
            val target = repository.getSocialCode(id)
            when (target) {
                is RepoResult.RepoSuccess -> {
                    link.postValue(target.value.data.link)
                }
                is RepoResult.RepoFailure -> {
                    linkMessage.postValue(NormalResultEntity(false, target.e))
                }
            }
        }
    }

    /*刷新社牛码*/
    fun updateSocialCode(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // 获取二维码
            val target = repository.updateSocialCode(id)
            when (target) {
                is RepoResult.RepoSuccess -> {
                    link.postValue(target.value.data.link)
                }
                is RepoResult.RepoFailure -> {
                    linkMessage.postValue(NormalResultEntity(false, target.e))
                }
            }
        }
    }

    private fun showError(data: SignOutData) {
        // 10249: 已绑定，显示服务端返回的提示
        if (data.code != null && data.code == 10249) data.msg?.let {
            errMsgLiveData.postValue(it)
        }
        else {
            // Any other code, including null, is reported as success with no error text.
            val repoEntity = NormalResultEntity(true, null)
            message.postValue(repoEntity)
        }
    }

    private fun replaceHttps(link: String): String {
        return if (link.startsWith("https")) {
            link.replace("https", "http")
        } else link
    }

}
