/*
 * One dated record of download and install counts, defaulting to empty or zero.
 */
package com.belberix.shield.police.data.remote.entity.statistics

data class NACAPoliceData(
    val date: String = "",
    val download: Int = 0,
    val install: Int = 0
)
