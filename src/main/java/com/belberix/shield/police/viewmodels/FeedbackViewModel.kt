/*
 * Collects a feedback message, contact and pictures, uploads each picture to storage, then submits
 * the feedback with the uploaded picture links. commit validates the input and starts the chain,
 * uploadFileAndCommit fetches upload credentials, and uploadFile uploads the pictures one at a
 * time and calls feedback once none remain. The links build up in the shared fileNameList, which
 * commit clears at the start of each attempt. Validation and upload errors go to failureLiveData,
 * and the final submit result goes to receiveMessage.
 */
package com.belberix.shield.police.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.luck.picture.lib.entity.LocalMedia
import com.belberix.shield.police.R
import com.belberix.shield.police.data.local.FeedbackEntity
import com.belberix.shield.police.data.remote.FeedbackRepository
import com.belberix.shield.police.data.remote.TipOffRepository
import com.belberix.shield.police.data.remote.entity.NormalResultEntity
import com.belberix.shield.police.data.remote.entity.RepoResult
import com.belberix.shield.police.data.remote.entity.UpdateAuthData
import com.belberix.shield.police.data.remote.entity.UpdateAuthResponse
import com.belberix.shield.police.sys.SXLog
import com.belberix.shield.police.utils.ArrayHelper
import com.belberix.shield.police.utils.DateAndTimeUtil
import com.belberix.shield.police.utils.DigestUtil
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class FeedbackViewModel @Inject constructor(
    private val repository: FeedbackRepository,
    val tipOffRepository: TipOffRepository
): ViewModel() {

    /**
     * Posted once per feedback call: true with no exception on success, or false carrying the
     * repository's exception.
     */
    val receiveMessage = MutableLiveData<NormalResultEntity>()

    val failureLiveData = MutableLiveData<Exception>()
    /**
     * Filled in upload order by uploadFile. After a failed upload it keeps the links gathered so
     * far until the next commit clears it.
     */
    val fileNameList: ArrayList<String> = arrayListOf()

    fun feedback(entity: FeedbackEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.feedback(entity)
            if (result is RepoResult.RepoSuccess) {
                receiveMessage.postValue(NormalResultEntity(true, null))
            } else if (result is RepoResult.RepoFailure) {
                receiveMessage.postValue(NormalResultEntity(false, result.e))
            }
        }
    }

    /**
     * Checks run in order and the first one that fails is reported. For example, an empty message
     * reports feedback_err_message even when the phone is also empty.
     */
    fun commit(entity: FeedbackEntity, photoList: ArrayList<LocalMedia>, context: Context) {
        try {
            fileNameList.clear()
            if (TextUtils.isEmpty(entity.message)) {
                throw IllegalArgumentException(context.getString(R.string.feedback_err_message))
            }
            if (TextUtils.isEmpty(entity.phone)) {
                throw IllegalArgumentException(context.getString(R.string.feedback_err_contact))
            }
            if (photoList.isEmpty()) {
                throw IllegalArgumentException(context.getString(R.string.feedback_err_pic))
            }
            // Any non-empty result aborts the commit, and the list is shown to the user through
            // err_size_over.
            val errSize: ArrayList<Int> = ArrayHelper.getHumanIndex(photoList)
            if (errSize.isNotEmpty()) {
                throw IllegalArgumentException(context.getString(R.string.err_size_over, errSize.toString()))
            }
            // A copy is needed because uploadFile removes items as it goes, so the caller's
            // photoList stays intact.
            val uploadFileList = arrayListOf<LocalMedia>()
            uploadFileList.addAll(photoList)
            uploadFileAndCommit(uploadFileList, entity, 11)
        } catch (e: Exception) {
            // Validation messages reach the UI here, and in that case nothing is uploaded.
            failureLiveData.postValue(e)
        }
    }

    private fun uploadFileAndCommit(mediaList: ArrayList<LocalMedia>, entity: FeedbackEntity, type: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // One credential set is fetched per commit and reused for every picture in the chain.
            val result = tipOffRepository.getUploadFileAuth(type)
            if (result is RepoResult.RepoSuccess) {
                val authData: UpdateAuthResponse = result.value
                uploadFile(mediaList, authData.data, entity, type)
            } else if (result is RepoResult.RepoFailure) {
                failureLiveData.postValue(result.e)
            }

        }
    }

    // Uploads the first picture, then recurses on the rest; submits the feedback once none are left.
    internal fun uploadFile(picList: ArrayList<LocalMedia>?, authData: UpdateAuthData, entity: FeedbackEntity, type: Int) {
        // Each recursive step is its own coroutine on viewModelScope, launched without the IO
        // dispatcher.
        viewModelScope.launch {
            try {
                val curTime = System.currentTimeMillis()
                if (picList == null || picList.isEmpty()) {
                    feedback(FeedbackEntity(entity.version, entity.type, entity.message, entity.phone, fileNameList))
                    return@launch
                }
                val localMedia = picList[0]
                val file = File(localMedia.realPath)
                // Hashes the file name plus the formatted current time. The result serves as the
                // suffix of both the storage key and the stored link.
                val name = DigestUtil.md5Encode(localMedia.fileName + DateAndTimeUtil.conversionTime(curTime))

                val result = tipOffRepository.uploadFile(
                    "https://${authData.host}",
                    file,
                    mapOf(
                        "OSSAccessKeyId" to (authData.accessId),
                        "policy" to (authData.policy),
                        "signature" to (authData.signature),
                        "key" to (authData.dir + name),
                        "success_action_status" to "200"
                    )
                )
                if (result is RepoResult.RepoSuccess) {
                    fileNameList.add("${authData.link}$name")
                    // Dropping the head shrinks the list, so the recursion reaches the empty case
                    // and then sends the feedback.
                    picList.removeAt(0)
                    uploadFile(picList, authData, entity, type)
                    // Logged right after the next step is launched, not after that step finishes.
                    SXLog.i("---------------------Upload SUCCESS-----------------------")
                } else if (result is RepoResult.RepoFailure) {
                    // A failed upload ends the chain, so the remaining pictures are not tried and
                    // no feedback is sent.
                    failureLiveData.postValue(result.e)
                    SXLog.i("---------------------Upload Failure-----------------------")
                }
            } catch (e: Exception) {
                // Exceptions here are logged and reported through failureLiveData.
                e.printStackTrace()
                failureLiveData.postValue(e)
            }
        }
    }
}
