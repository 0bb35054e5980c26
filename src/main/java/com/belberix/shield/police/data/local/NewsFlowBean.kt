/*
 * Holds one item's title, type, snapshot, date, uri, view count and id; videoTime may be null.
 */
package com.belberix.shield.police.data.local

data class NewsFlowBean(
    val title: String,
    val type: Int,
    val videoTime: String?,//视频截图的时长
    val snapshot: String,
    val date: String,
    val uri: String,
    val viewCount: Int,
    val id: Int
)
