/*
 * Holds one row keyed by a string with three integer totals; defaults allow omitted fields.
 */
package com.belberix.shield.police.data.remote.entity.statistics

data class TableData(
    val key: String = "",
    val allTotal: Int = 0,
    val MemberInfoTotal: Int = 0,
    val MemberFamfliyTotal: Int = 0
)
