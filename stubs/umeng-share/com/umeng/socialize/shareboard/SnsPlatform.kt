// Stand-in for UMeng share (not served): the share board entry the user chose.
package com.umeng.socialize.shareboard

import com.umeng.socialize.bean.SHARE_MEDIA

class SnsPlatform(val media: SHARE_MEDIA) {
    override fun toString(): String = "SnsPlatform(${media.label})"
}
