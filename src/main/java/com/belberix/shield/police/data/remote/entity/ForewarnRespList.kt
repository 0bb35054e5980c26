/*
 * Pairs a list of ForewarnRespData records with a separate total count.
 */
package com.belberix.shield.police.data.remote.entity

data class ForewarnRespList(
    val list: List<ForewarnRespData>,
    val total: Int
)
