/*
 * Opens the PictureSelector gallery in two modes: multiple photos or a single video. Both use the
 * Glide engine, turn off the camera, and pre-select the media passed in. Results go back to the
 * calling activity under RescueLogActivity's request codes. The size limits here are checked
 * elsewhere, for example by ArrayHelper.
 */
package com.belberix.shield.police.ui.widget.mediapiker

import android.app.Activity

import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.belberix.shield.police.ui.forewarn.RescueLogActivity

object MediaPicker {

    /**
     * 1024 * 1024 * 20 = 20,971,520 bytes (20 MiB), the largest image size that is not flagged.
     */
    const val IMG_MAX_SIZE = 1024 * 1024 * 20L
    /**
     * 1024 * 1024 * 200 = 209,715,200 bytes (200 MiB).
     */
    const val VDO_MAX_SIZE = 1024 * 1024 * 200L

    /**
     * 图片选择
     */
    fun photoPickerSetting(activity: Activity, data: List<LocalMedia>) {
        // Selection is capped at MAX_PHOTO_SIZE, and the max-select mask greys out the other items
        // once the cap is reached.
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .selectionMode(PictureConfig.MULTIPLE)
            .isCamera(false)
            .isZoomAnim(true)
            .maxSelectNum(RescueLogActivity.MAX_PHOTO_SIZE)
            .selectionData(data)
            .isPreviewImage(true)
            .isMaxSelectEnabledMask(true)
            .isAutomaticTitleRecyclerTop(true)
            .forResult(RescueLogActivity.CHOOSE_PHOTO_REQUEST)

    }

    /**
     * 视频选择
     */
    fun videoPickerSetting(
        activity: Activity,
        data: List<LocalMedia>
    ) {
        // SINGLE mode takes one video.
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofVideo())
            .imageEngine(GlideEngine.createGlideEngine())
            .selectionMode(PictureConfig.SINGLE)
            .isCamera(false)
            .isZoomAnim(true)
            .maxSelectNum(RescueLogActivity.MAX_VIDEO_SIZE)
            .selectionData(data)
            .isPreviewVideo(true)
            .isMaxSelectEnabledMask(true)
            .isAutomaticTitleRecyclerTop(true)
            .forResult(RescueLogActivity.CHOOSE_VIDEO_REQUEST)
    }
}
