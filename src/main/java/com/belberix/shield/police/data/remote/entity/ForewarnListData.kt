/*
 * Wraps a list of ForewarnData records in a single field.
 */
package com.belberix.shield.police.data.remote.entity

data class ForewarnListData(
    val forewarnDataList: List<ForewarnData>
)
