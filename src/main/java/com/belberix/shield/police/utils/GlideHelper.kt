package com.belberix.shield.police.utils

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * Loads remote images into views with Glide, either as they are with an optional placeholder, or
 * as bitmaps with rounded corners. Each call starts a fresh request bound to the given context.
 */
object GlideHelper {
    fun loadImage(
        context: Context,
        url: String?,
        imageView: ImageView,
        @DrawableRes placeholder: Int? = 0,
    ) {
        // A null url skips loading, so the view keeps whatever it showed before.
        url?.apply {
            // Inside this block `this` is the placeholder resource id, shown both while loading
            // and on failure. An explicit null placeholder falls through to a plain load with
            // neither.
            placeholder?.apply {
                Glide.with(context).load(url).error(this).placeholder(this).into(imageView)
            } ?: Glide.with(context).load(this).into(imageView)
        }
    }

    fun loadImageRounded(context: Context, url: String, imageView: ImageView, rounded: Int = 10) {
        // rounded is the corner radius given to RoundedCorners; it is 10 when the caller omits it.
        val options = RequestOptions.bitmapTransform(RoundedCorners(rounded))
        Glide.with(context).asBitmap().fitCenter().load(url).apply(options)
            .into(imageView)
    }

    fun loadImageRoundedCenter(
        context: Context,
        url: String,
        imageView: ImageView,
        rounded: Int = 10,
    ) {
        val options = RequestOptions.bitmapTransform(RoundedCorners(rounded))
        // Same request as loadImageRounded, minus the fitCenter step.
        Glide.with(context).asBitmap().load(url).apply(options).into(imageView)
    }
}
