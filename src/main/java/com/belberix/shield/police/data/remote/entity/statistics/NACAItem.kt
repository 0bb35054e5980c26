/*
 * Parcelable record of download and install counts, name, unit path, id, pid, type and a my flag.
 */
package com.belberix.shield.police.data.remote.entity.statistics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NACAItem(
    val download: Int = 0,
    val install: Int = 0,
    val unit_path: String = "",
    val name: String = "",
    val id: Int = 0,
    val my: Boolean = false,
    val type: Int = 0,
    val pid: Int = 0
) : Parcelable
