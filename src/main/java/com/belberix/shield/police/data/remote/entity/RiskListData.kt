/*
 * Holds a list of History records together with an integer total.
 */
package com.belberix.shield.police.data.remote.entity

data class RiskListData(
    val loop: List<History>,
    val total: Int
)
