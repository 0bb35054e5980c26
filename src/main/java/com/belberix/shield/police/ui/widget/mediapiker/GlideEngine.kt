/*
 * Loads pictures for the picker library through Glide: full previews, folder covers and grid
 * thumbnails, each as a request tied to the given context. The preview overload that takes a
 * long-image view decodes a plain bitmap, reports loading start and end to the optional callback,
 * then shows the bitmap in either the tiled long-image view or the ordinary image view and hides
 * the other. A single instance is created lazily and handed out by the companion.
 */
package com.belberix.shield.police.ui.widget.mediapiker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.luck.picture.lib.R
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * PictureSelector 的图片加载引擎，由 Glide 加载。MediaPicker 通过 createGlideEngine() 取同一个实例。
 */
class GlideEngine private constructor() : ImageEngine {

    /**
     * 预览大图
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context)
            .load(url)
            .into(imageView)
    }

    /**
     * 预览大图，长图交给 longImageView 分块显示，其余显示在 imageView 中
     */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?,
    ) {
        // Decoding as a Bitmap lets the code read the pixel width and height before choosing a
        // view.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(object : ImageViewTarget<Bitmap>(imageView) {
                override fun onLoadStarted(placeholder: Drawable?) {
                    super.onLoadStarted(placeholder)
                    callback?.onShowLoading()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    callback?.onHideLoading()
                }

                override fun setResource(resource: Bitmap?) {
                    // The loading indicator is hidden before the null check, so it also goes away
                    // when no bitmap arrives.
                    callback?.onHideLoading()
                    if (resource == null) return
                    // Without a long-image view, even a tall image falls through to the plain
                    // image view.
                    val isLong = longImageView != null && MediaUtils.isLongImg(resource.width, resource.height)
                    // Exactly one of the two views ends up visible.
                    longImageView?.visibility = if (isLong) View.VISIBLE else View.GONE
                    imageView.visibility = if (isLong) View.GONE else View.VISIBLE
                    if (isLong && longImageView != null) {
                        // 长图从顶部开始显示，宽度铺满
                        longImageView.isQuickScaleEnabled = true
                        longImageView.isZoomEnabled = true
                        longImageView.setDoubleTapZoomDuration(100)
                        longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                        longImageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER)
                        // The scale fits the image width to the view width; a 1080 px view and a
                        // 540 px bitmap give 2.0. A view not yet laid out (width 0) falls back to
                        // 1 so the scale is never zero.
                        val scale = if (longImageView.width > 0) longImageView.width.toFloat() / resource.width else 1f
                        longImageView.setImage(
                            ImageSource.cachedBitmap(resource),
                            ImageViewState(scale, PointF(0f, 0f), 0)
                        )
                    } else {
                        imageView.setImageBitmap(resource)
                    }
                }
            })
    }

    /**
     * 相册目录封面
     */
    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // Covers are decoded at 180×180 and centre-cropped to fill the square, with the picker's
        // placeholder shown until then.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .override(180, 180)
            .centerCrop()
            .placeholder(R.drawable.picture_image_placeholder)
            .into(imageView)
    }

    /**
     * 相册列表中的缩略图
     */
    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        // Thumbnails are decoded at 200×200 and centre-cropped.
        Glide.with(context)
            .load(url)
            .override(200, 200)
            .centerCrop()
            .placeholder(R.drawable.picture_image_placeholder)
            .into(imageView)
    }

    companion object {
        /**
         * Created on first access, then reused by every later call.
         */
        private val instance by lazy { GlideEngine() }

        fun createGlideEngine(): GlideEngine = instance
    }
}
