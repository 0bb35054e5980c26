// Stand-in for UMeng share (not served): an image to share, given by its address.
package com.umeng.socialize.media

import android.content.Context

class UMImage(context: Context, internal val url: String?) : SharedMedia() {
    override fun shareText(): String = url ?: ""
}
