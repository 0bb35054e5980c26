/*
 * Collects the photos and the single video a user picks for a rescue log, checks the log's fields
 * and file sizes, then uploads each file to storage before sending the log. Control runs commit →
 * uploadFileAndCommit, which fetches upload authorization, → uploadFile, which uploads photos one
 * by one and then either submits right away or fetches a second authorization for the video.
 * addRescueLog sends the final JSON. The upload steps share picNameList and videoName, which
 * collect the uploaded links. Every outcome, including validation errors, is reported through
 * rescueLogMessage.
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
import com.belberix.shield.police.adapter.forewarn.RescueEntity
import com.belberix.shield.police.adapter.forewarn.RescueEntityType
import com.belberix.shield.police.adapter.forewarn.ResourceType
import com.belberix.shield.police.adapter.forewarn.URIEntity
import com.belberix.shield.police.data.local.RescueLogEntity
import com.belberix.shield.police.data.remote.RescueLogRepository
import com.belberix.shield.police.data.remote.TipOffRepository
import com.belberix.shield.police.data.remote.entity.NormalResultEntity
import com.belberix.shield.police.data.remote.entity.RepoResult
import com.belberix.shield.police.data.remote.entity.UpdateAuthData
import com.belberix.shield.police.sys.SXLog
import com.belberix.shield.police.ui.forewarn.RescueLogActivity
import com.belberix.shield.police.utils.ArrayHelper
import com.belberix.shield.police.utils.DateAndTimeUtil
import com.belberix.shield.police.utils.DigestUtil
import com.belberix.shield.police.utils.GsonHelper
import com.belberix.shield.police.utils.formatListToString
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody

@HiltViewModel
class RescueLogViewModel @Inject constructor(
    private val repository: RescueLogRepository,
    private val tipOffRepository: TipOffRepository
) :
    ViewModel() {
    /**
     * Backing list of the picked photos. The screen reads it through photoListLiveData and the
     * convert methods. It is only replaced or filtered, by setPhotoToList and delete.
     */
    private var _photoList = ArrayList<LocalMedia>()
    /**
     * The single picked video, or null when none is picked or it was deleted.
     */
    private var _video: LocalMedia? = null

    var photoListLiveData: MutableLiveData<List<LocalMedia>> = MutableLiveData()
    var videoLiveData: MutableLiveData<LocalMedia?> = MutableLiveData()
    val rescueLogMessage = MutableLiveData<NormalResultEntity>()
    /**
     * Links of the photos uploaded so far in the current commit, in upload order. Each is
     * authData.link plus the object key. They are joined into the log's pics field once every
     * photo is uploaded.
     */
    private val picNameList = ArrayList<String>()
    /**
     * Link of the uploaded video for the current commit. It stays empty when the log has no video.
     */
    private var videoName = ""

    /**
     * Sends the finished log as JSON under entity.id on the IO dispatcher. It uses postValue
     * because it is off the main thread. The map keys are the server's field names, filled from
     * the entity as they are.
     */
    fun addRescueLog(entity: RescueLogEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.addRescueLog(
                entity.id, RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    GsonHelper.toJson(
                        mapOf(
                            "cheated" to entity.defrauded,
                            "interception_amt" to entity.rescueValue,
                            "cheated_amt" to entity.rescueLost,
                            "pics" to entity.pics,
                            "video" to entity.video,
                            "content" to entity.content,
                            "is_valid" to entity.valid,
                            "handle_way" to entity.handle_way,
                            "cheat_tool" to entity.cheat_tool,
                            "antifraud_country_app_is_download" to entity.antifraud_country_app_is_download,
                            "cheated_time" to entity.cheated_time,
                            "is_empty" to entity.is_empty
                        )
                    )
                )
            )
            if (result is RepoResult.RepoSuccess) {
                // Both collected names are reset on success, so the next log starts with no stale
                // links.
                picNameList.clear()
                videoName = ""
                rescueLogMessage.postValue(NormalResultEntity(true, null))
            } else if (result is RepoResult.RepoFailure) {
                // On failure the links are dropped too, so a retry through commit uploads every
                // file again.
                picNameList.clear()
                videoName = ""
                rescueLogMessage.postValue(NormalResultEntity(false, result.e))
            }
        }
    }

    /**
     * Validation runs before any network call. Each failed check throws IllegalArgumentException
     * with a localized message, and the catch below turns it into a failed NormalResultEntity. The
     * checks run in this order: rescue value, then loss, then id, then photo sizes, then video
     * size. Only the first failure is reported.
     */
    fun commit(rescueLogEntity: RescueLogEntity, ctx: Context) {
        try {
            //输入检测
            if (TextUtils.isEmpty(rescueLogEntity.rescueValue)) {
                throw IllegalArgumentException(ctx.getString(R.string.forewarn_rescue_hint_value))
            }
            if (TextUtils.isEmpty(rescueLogEntity.rescueLost)) {
                throw IllegalArgumentException(ctx.getString(R.string.forewarn_rescue_hint_lost))
            }
            // An id of -1 is rejected as bad data before any upload starts.
            if (rescueLogEntity.id == -1) {
                throw IllegalArgumentException(ctx.getString(R.string.toast_data_err))
            }
            //资源检测
            val picLists = ArrayList<LocalMedia>()
            picLists.addAll(getPicFileList())
            val sizeOverIndexList = ArrayHelper.getHumanIndex(picLists)
            // A non-empty result from getHumanIndex aborts the commit. The list's text is put into
            // the err_size_over message.
            if (sizeOverIndexList.isNotEmpty()) {
                throw IllegalArgumentException(ctx.getString(R.string.err_size_over,"$sizeOverIndexList"))
            }
            val videoFile = getVideoFile()
            if (videoFile != null) {
                // 200 * 1024 * 1024 = 209,715,200. A video whose size is above that number is
                // rejected.
                if (videoFile.size > 200 * 1024 * 1024) {
                    throw IllegalArgumentException(ctx.getString(R.string.err_vdo_size_over))
                }
            }
            //上传资源
            uploadFileAndCommit(picLists, rescueLogEntity, ID_UPLOAD_PHOTO, videoFile)
        } catch (e: Exception) {
            //Handle exception.
            rescueLogMessage.postValue(NormalResultEntity(false, e))
        }
    }

    /**
     * Asks for upload authorization of the given type on the IO dispatcher and passes it to
     * uploadFile. It is first called with ID_UPLOAD_PHOTO even when there are no photos, so a
     * photo-less log still needs this request to succeed.
     */
    private fun uploadFileAndCommit(
        picList: ArrayList<LocalMedia>,
        rescueLogEntity: RescueLogEntity,
        type: Int,
        videoFile: LocalMedia? = null
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = tipOffRepository.getUploadFileAuth(type)
            if (result is RepoResult.RepoSuccess) {
                uploadFile(
                    picList,
                    result.value.data,
                    rescueLogEntity,
                    type,
                    videoFile
                )
            } else if (result is RepoResult.RepoFailure) {
                picNameList.clear()
                rescueLogMessage.postValue(NormalResultEntity(false, result.e))
            }
        }
    }

    /**
     * Handles one step per call and calls itself again for the next step. Each call launches a new
     * coroutine, so the photos upload strictly one after another. For example, with 2 photos and a
     * video: upload photo 1, upload photo 2, then empty list with type PHOTO, then a fresh video
     * authorization, then the video upload, then addRescueLog.
     */
    private fun uploadFile(
        picList: ArrayList<LocalMedia>, authData: UpdateAuthData,
        rescueLog: RescueLogEntity,
        type: Int, media: LocalMedia? = null
    ) {
        viewModelScope.launch {
            try {
                SXLog.i("RecueLog", "picList size:${picList.size}")
                SXLog.i("RecueLog", "_photoList size:${_photoList.size}")
                if (picList.isNotEmpty()) {
                    val time = System.currentTimeMillis()
                    val photo = picList[0]
                    val file = File(photo.realPath)
                    // The object key is the MD5 of the file name plus the formatted current time.
                    // Two files with the same name and the same formatted time would get the same
                    // key.
                    val key = DigestUtil.md5Encode(photo.fileName + DateAndTimeUtil.conversionTime(time))
                    var baseUrl = "https://"
                    baseUrl += authData.host
                    //上传照片
                    val result = tipOffRepository.uploadFile(
                        baseUrl,
                        file,
                        mapOf(
                            "OSSAccessKeyId" to authData.accessId,
                            "policy" to authData.policy,
                            "signature" to authData.signature,
                            "key" to authData.dir + key,
                            "success_action_status" to "200"
                        )
                    )
                    if (result is RepoResult.RepoSuccess) {
                        picNameList.add("${authData.link}${key}")
                        picList.removeAt(0)
                        // Only reached on success, after the uploaded photo is removed from the
                        // head of the list. This recursion is what moves on to the next photo.
                        uploadFile(picList, authData, rescueLog, type, media)
                        SXLog.i("---------------------PIC Upload SUCCESS-----------------------")
                    } else if (result is RepoResult.RepoFailure) {
                        // A failed photo stops the chain. Links gathered so far are discarded, and
                        // the remaining photos are not tried.
                        picNameList.clear()
                        rescueLogMessage.postValue(NormalResultEntity(false, result.e))
                        SXLog.i("---------------------PIC Upload Failure-----------------------")
                    }
                } else if (media == null) {
                    addRescueLog(
                        RescueLogEntity(
                            rescueLog.id,
                            rescueLog.defrauded,
                            rescueLog.rescueValue,
                            rescueLog.rescueLost,
                            rescueLog.content,
                            formatListToString(picNameList),
                            videoName,
                            rescueLog.valid,
                            rescueLog.handle_way,
                            rescueLog.cheat_tool,
                            rescueLog.antifraud_country_app_is_download,
                            rescueLog.cheated_time
                        )
                    )
                } else if (type == ID_UPLOAD_PHOTO) {
                    uploadFileAndCommit(picList, rescueLog, ID_UPLOAD_VIDEO, media)
                } else if (type == ID_UPLOAD_VIDEO) {
                    // Here media is non-null, because the media == null branch was checked
                    // earlier.
                    val video = media
                    val time = System.currentTimeMillis()
                    val file = File(video.realPath)
                    val key = DigestUtil.md5Encode(video.fileName + DateAndTimeUtil.conversionTime(time))
                    var baseUrl = "https://"
                    baseUrl += authData.host
                    val result = tipOffRepository.uploadFile(
                        baseUrl,
                        file,
                        mapOf(
                            "OSSAccessKeyId" to authData.accessId,
                            "policy" to authData.policy,
                            "signature" to authData.signature,
                            "key" to authData.dir + key,
                            "success_action_status" to "200"
                        )
                    )
                    if (result is RepoResult.RepoSuccess) {
                        // The log is sent only after the video upload succeeds, so the log never
                        // points to a video that failed to upload.
                        videoName = "${authData.link}${key}"
                        addRescueLog(
                            RescueLogEntity(
                                rescueLog.id,
                                rescueLog.defrauded,
                                rescueLog.rescueValue,
                                rescueLog.rescueLost,
                                rescueLog.content,
                                formatListToString(picNameList),
                                videoName,
                                rescueLog.valid,
                                rescueLog.handle_way,
                                rescueLog.cheat_tool,
                                rescueLog.antifraud_country_app_is_download,
                                rescueLog.cheated_time
                            )
                        )
                        SXLog.i(
                            "---------------------VIDEO Upload SUCCESS-----------------------"
                        )
                    } else if (result is RepoResult.RepoFailure) {
                        picNameList.clear()
                        rescueLogMessage.postValue(NormalResultEntity(false, result.e))
                        SXLog.i(
                            "---------------------VIDEO Upload Failure-----------------------"
                        )
                    }
                }
            } catch (e: Exception) {
                // Any exception thrown in this chain is reported as a failed result rather than
                // crashing the coroutine.
                e.printStackTrace()
                picNameList.clear()
                rescueLogMessage.postValue(NormalResultEntity(false, e))
            }
        }
    }

    /**
     * Replaces the whole selection rather than adding to it. The LiveData gets the caller's list,
     * not the backing list.
     */
    fun setPhotoToList(photos: List<LocalMedia>) {
        viewModelScope.launch {
            _photoList.clear()
            _photoList.addAll(photos)
            photoListLiveData.postValue(photos)
        }
    }

    fun setVideoToData(media: LocalMedia) {
        viewModelScope.launch {
            _video = media
            videoLiveData.postValue(media)
        }
    }

    /**
     * Returns the stored video itself. commit reads this for its size check and for the upload.
     */
    fun getVideoFile() = this._video

    /**
     * Returns the backing ArrayList itself, not a copy. Callers that change it change the
     * ViewModel's state.
     */
    fun getPicFileList() = this._photoList

    /**
     * Builds the photo grid's items: one URI item per photo in selection order, then a trailing
     * PHOTO_PICK slot while the count is below RescueLogActivity.MAX_PHOTO_SIZE. For example, two
     * photos below the cap give [photo, photo, pick].
     */
    fun convertPhotoToEntity(): List<RescueEntity> {
        val list = ArrayList<RescueEntity>()
        val pickEntity =
            if (_photoList.size < RescueLogActivity.MAX_PHOTO_SIZE)
                RescueEntity(entityType = RescueEntityType.PHOTO_PICK)
            else
                null
        _photoList.forEach {
            list.add(
                RescueEntity(
                    URIEntity(
                        it.path,
                        ResourceType.PHOTO,
                    ), RescueEntityType.URI
                )
            )
        }
        pickEntity?.let {
            list.add(it)
        }
        return list
    }

    /**
     * Same as convertPhotoToEntity, but it also covers the video. The order is: photos, then the
     * video URI item if present, then PHOTO_PICK if under the cap, then VIDEO_PICK if there is no
     * video. For example, one photo and no video give [photo, PHOTO_PICK, VIDEO_PICK].
     */
    fun convertMediaToEntity(): List<RescueEntity> {
        val list = ArrayList<RescueEntity>()
        val pickEntity =
            if (_photoList.size < RescueLogActivity.MAX_PHOTO_SIZE)
                RescueEntity(entityType = RescueEntityType.PHOTO_PICK)
            else null
        _photoList.forEach {
            list.add(
                RescueEntity(
                    URIEntity(
                        it.path,
                        ResourceType.PHOTO
                    ), RescueEntityType.URI
                )
            )
        }
        var videoRaw: RescueEntity? = null
        if (_video != null) {
            list.add(
                RescueEntity(
                    URIEntity(
                        _video!!.path,
                        ResourceType.VIDEO
                    ), RescueEntityType.URI
                )
            )
        } else {
            videoRaw = RescueEntity(entityType = RescueEntityType.VIDEO_PICK)
        }
        pickEntity?.let {
            list.add(it)
        }
        videoRaw?.let {
            list.add(it)
        }
        return list
    }

    /**
     * Removes the item matching the entity's resource type. Photos are matched by path, so every
     * photo with that path is removed. An entity with no uriEntity, or with another type, changes
     * nothing.
     */
    fun delete(entity: RescueEntity) {
        viewModelScope.launch {
            when (entity.uriEntity?.resourceType) {
                ResourceType.PHOTO -> {
                    // Deleting from an empty list posts nothing.
                    if (_photoList.isEmpty().not()) {
                        val remaining = _photoList.filter {
                            it.path != entity.uriEntity?.uri
                        }
                        _photoList.clear()
                        _photoList.addAll(remaining)
                        // Posts a copy of the backing list, so observers do not see later
                        // changes to _photoList.
                        photoListLiveData.postValue(ArrayList(_photoList))
                    }
                }
                ResourceType.VIDEO -> {
                    // A video is removed by clearing the single slot and posting null, which
                    // observers treat as no video.
                    _video = null
                    videoLiveData.postValue(null)
                }
                else -> {}
            }
        }
    }

    companion object {
        // Upload auth types requested for photos and for the video.
        private const val ID_UPLOAD_PHOTO = 8
        private const val ID_UPLOAD_VIDEO = 9
    }
}
