/*
 * Holds a list of NACAItem entries with a total count defaulting to zero.
 */
package com.belberix.shield.police.data.remote.entity.statistics

data class NACAData(
    val total: Int = 0,
    val list: List<NACAItem>,
)
