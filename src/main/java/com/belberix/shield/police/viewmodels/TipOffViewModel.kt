/*
 * Drives the tip-off screen: it loads and caches report types, checks and submits a report, pages
 * the report list and loads one report by id, posting every outcome to LiveData fields. Submitting
 * is a chain of coroutines: commit validates and calls uploadFileAndCommit, which fetches upload
 * credentials for uploadFile. uploadFile uploads one photo per call and relaunches itself, then
 * fetches new credentials for the video, if there is one, and finally calls sendReport with the
 * joined links. fileNameList is the state carried along that chain, and any failure ends the chain
 * on failureLiveData without sending a report.
 */
package com.belberix.shield.police.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.luck.picture.lib.entity.LocalMedia
import com.belberix.shield.police.R
import com.belberix.shield.police.data.remote.TipOffRepository
import com.belberix.shield.police.data.remote.entity.NormalResultEntity
import com.belberix.shield.police.data.remote.entity.RepoResult
import com.belberix.shield.police.data.remote.entity.ReportTypeResponse
import com.belberix.shield.police.data.remote.entity.TipOffEntity
import com.belberix.shield.police.data.remote.entity.UpdateAuthData
import com.belberix.shield.police.data.remote.entity.tipoff.TipOffData
import com.belberix.shield.police.data.remote.entity.tipoff.TipOffDetailData
import com.belberix.shield.police.sys.SXLog
import com.belberix.shield.police.utils.ArrayHelper
import com.belberix.shield.police.utils.DateAndTimeUtil
import com.belberix.shield.police.utils.DigestUtil
import com.belberix.shield.police.utils.formatListToString
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class TipOffViewModel @Inject constructor(private val repository: TipOffRepository) : ViewModel() {

    /**
     * Holds the last fetched type list; once it is set, getTypeList posts it again without a
     * network call for the life of this ViewModel.
     */
    var tempTypeList: ReportTypeResponse? = null
    val typeListLiveData = MutableLiveData<ReportTypeResponse>()
    /**
     * Single error channel for validation errors from commit, failed credential requests, failed
     * uploads and failed loads.
     */
    val failureLiveData = MutableLiveData<Exception>()
    val tipOffLiveData = MutableLiveData<TipOffDetailData>()
    /**
     * Outcome of sendReport: true with no exception, or false with the repository's exception.
     */
    val message = MutableLiveData<NormalResultEntity>()

    /**
     * Links of the files uploaded so far for the current report, in upload order, with the photos
     * first and the video last. commit clears it, and it is joined into the report's file field
     * just before sendReport.
     */
    private val fileNameList = arrayListOf<String>()

    /**
     * Posts the cached list when there is one. Otherwise it fetches the list and caches it only on
     * success, so after a failure the next call fetches again.
     */
    fun getTypeList() {
        viewModelScope.launch(Dispatchers.IO) {
            tempTypeList?.let {
                typeListLiveData.postValue(it)
            } ?: run {
                val result = repository.getTypeList()
                if (result is RepoResult.RepoSuccess) {
                    val data = result.value
                    typeListLiveData.postValue(data)
                    tempTypeList = data
                } else if (result is RepoResult.RepoFailure) {
                    failureLiveData.postValue(result.e)
                }
            }
        }
    }

    /**
     * Requests credentials for the given upload type and hands them to uploadFile. commit passes
     * type 6 for the photos, and uploadFile asks again with type 7 before the video. On failure
     * nothing is uploaded and no report is sent.
     */
    private fun uploadFileAndCommit(
        fileList: ArrayList<LocalMedia>?,
        report: TipOffEntity,
        type: Int,
        media: LocalMedia? = null,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.getUploadFileAuth(type)
            if (result is RepoResult.RepoSuccess) {
                //进入上传环节
                uploadFile(fileList, result.value.data, report, type, media)

            } else if (result is RepoResult.RepoFailure) {
                failureLiveData.postValue(result.e)
            }
        }

    }

    /**
     * Validates on the caller's thread before anything is launched. Each check throws
     * IllegalArgumentException with a localized message, and the catch below posts it instead of
     * starting an upload.
     */
    fun commit(
        report: TipOffEntity,
        fileList: ArrayList<LocalMedia>,
        context: Context,
        media: LocalMedia? = null
    ) {
        try {
            if (report.warn_type == -1) {
                throw IllegalArgumentException(context.getString(R.string.tip_off_toast_type).toString())
            }
            if (TextUtils.isEmpty(report.cheater)) {
                throw IllegalArgumentException(context.getString(R.string.tip_off_toast_inf_account).toString())
            }
            if (TextUtils.isEmpty(report.cheated)) {
                throw IllegalArgumentException(context.getString(R.string.tip_off_toast_suf_account).toString())
            }
            if (TextUtils.isEmpty(report.remark)) {
                throw IllegalArgumentException(context.getString(R.string.tip_off_hint_content).toString())
            }
            //检查图片大小
            var indexes = ArrayHelper.getHumanIndex(fileList)
            // Any index returned by ArrayHelper.getHumanIndex rejects the whole submit, and the
            // indexes are put into the message.
            if (indexes.isNotEmpty()) {
                throw IllegalArgumentException(
                    context.getString(R.string.err_size_over, indexes.toString()).toString()
                )
            }
            //检查视频大小
            media?.let {
                // The limit is 200 * 1024 * 1024 = 209,715,200 bytes. A video of exactly that size
                // passes, and one byte more is rejected.
                if (it.size > 200 * 1024 * 1024) {
                    throw IllegalArgumentException(context.getString(R.string.err_vdo_size_over).toString())
                }
            }

            //文件上传
            fileNameList.clear()
            // A copy is uploaded, so the picked photos stay for a retry, which uploads them again.
            uploadFileAndCommit(ArrayList(fileList), report, 6, media)
        } catch (e: Exception) {
            failureLiveData.postValue(e)
        }
    }

    /**
     * Sends the report with its already joined links as one request and maps the result onto
     * message.
     */
    private fun sendReport(report: TipOffEntity) {
        SXLog.i("---------------------Upload Finish-----------------------")
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.tipOff(report)
            if (result is RepoResult.RepoSuccess) {
                message.postValue(NormalResultEntity(true, null))
            } else if (result is RepoResult.RepoFailure) {
                message.postValue(NormalResultEntity(false, result.e))
            }
        }
    }

    /**
     * Example with photos A and B and a video: A and then B are uploaded with the type 6
     * credentials. The empty list then triggers a request for type 7 credentials, and the next
     * call uploads the video and sends the report with three links.
     */
    private fun uploadFile(
        picList: ArrayList<LocalMedia>?,
        authData: UpdateAuthData,
        report: TipOffEntity,
        type: Int,
        media: LocalMedia? = null,
    ) {
        // This launch has no IO dispatcher, so it starts on viewModelScope's main dispatcher.
        viewModelScope.launch {
            try {
                // Read again on each call, so every file is hashed with the time of its own upload
                // step.
                val timeStamp = System.currentTimeMillis()
                //检查图片组是否为空，为空提交举报
                if (picList == null || picList.isEmpty()) {
                    //检查视频
                    media?.let {
                        // The video is not sent with the type 6 credentials. This branch fetches
                        // type 7 credentials and comes back into this method with a null list.
                        if (type == 6) {
                            uploadFileAndCommit(null, report, 7, media)
                        } else if (type == 7) {
                            //上传视频文件
                            val md5Name = DigestUtil.md5Encode(
                                it.fileName + DateAndTimeUtil.conversionTime(timeStamp)
                            )
                            // The form goes over https to the host from the credentials. The
                            // object key is dir plus the hashed name, while the stored link is
                            // link plus the same name.
                            val host = "https://${authData.host}"
                            val params = mapOf<String, String>(
                                "OSSAccessKeyId" to authData.accessId,
                                "policy" to authData.policy,
                                "signature" to authData.signature,
                                "key" to "${authData.dir}${md5Name}",
                                "success_action_status" to "200",
                            )
                            val file = File(media.realPath)
                            val result = repository.uploadFile(
                                host, file, params
                            )
                            if (result is RepoResult.RepoSuccess) {
                                // The video link lands after all photo links, and the report goes
                                // out only once this upload succeeds.
                                fileNameList.add("${authData.link}$md5Name")
                                sendReport(
                                    TipOffEntity(
                                        report.cheater,
                                        report.cheated,
                                        report.warn_type,
                                        report.remark,
                                        formatListToString(fileNameList)
                                    )
                                )
                                SXLog.i("---------------------VIDEO Upload SUCCESS-----------------------")
                            } else if (result is RepoResult.RepoFailure) {
                                failureLiveData.postValue(result.e)
                                SXLog.i("---------------------VIDEO Upload Failure-----------------------")
                            }
                        }
                    }
                    //提交举报
                    if (media != null) return@launch
                    // Reached only without a video; sends whatever photo links were collected.
                    sendReport(
                        TipOffEntity(
                            report.cheater,
                            report.cheated,
                            report.warn_type,
                            report.remark,
                            formatListToString(fileNameList)
                        )
                    )
                } else {
                    //上传图片
                    val md5Name = DigestUtil.md5Encode(
                        picList[0].fileName + DateAndTimeUtil.conversionTime(timeStamp)
                    )
                    val host = "https://${authData.host}"
                    // Form fields of a policy-signed POST upload; success_action_status 200 asks
                    // the server to answer a stored file with status 200.
                    val params = mapOf<String, String>(
                        "OSSAccessKeyId" to authData.accessId,
                        "policy" to authData.policy,
                        "signature" to authData.signature,
                        "key" to "${authData.dir}${md5Name}",
                        "success_action_status" to "200",
                    )
                    val file = File(picList[0].realPath)
                    val result = repository.uploadFile(
                        host, file, params
                    )
                    if (result is RepoResult.RepoSuccess) {
                        fileNameList.add("${authData.link}$md5Name")
                        // This removes the item from the copy that commit hands in. The link is
                        // recorded before removing it, so the list and fileNameList stay in step.
                        picList.removeAt(0)
                        // Each photo gets a fresh coroutine, so photos upload one after another
                        // with the same credentials rather than in parallel.
                        uploadFile(picList, authData, report, type, media)
                        SXLog.i("---------------------Upload SUCCESS-----------------------")
                    } else if (result is RepoResult.RepoFailure) {
                        // The remaining photos are skipped and no report is sent; fileNameList
                        // keeps the earlier links until the next commit clears it.
                        failureLiveData.postValue(result.e)
                        SXLog.i("---------------------Upload Failure-----------------------")
                    }
                }
            } catch (e: Exception) {
                // Exceptions here are printed and posted to failureLiveData.
                e.printStackTrace()
                failureLiveData.postValue(e)
            }
        }
    }

    /**
     * cachedIn keeps the loaded pages in viewModelScope, so later collectors of this flow reuse
     * them. Each call still builds a new stream.
     */
    fun tipOffList(
        range: List<String>,
        phone: String,
    ): Flow<PagingData<TipOffData>> = repository.getTipOffFromStream(range, phone).cachedIn(viewModelScope)

    /**
     * Posts the loaded report's data to tipOffLiveData, or the error to failureLiveData.
     */
    fun getTipOffById(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.getTipOffById(id)
            if (result is RepoResult.RepoSuccess) {
                tipOffLiveData.postValue(result.value.data)
            } else if (result is RepoResult.RepoFailure) {
                failureLiveData.postValue(result.e)
            }
        }
    }
}
