/*
 * Search filter whose type defaults to 1, while phone and time bounds may be null or empty.
 */
package com.belberix.shield.police.data.local

data class SearchBean(
    val searchType: Int = 1,
    val phone: String? = "",
    val startTime: String? = "",
    val endTime: String? = ""
)
