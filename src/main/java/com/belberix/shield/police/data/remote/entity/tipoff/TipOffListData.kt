/*
 * Pairs an integer total with a list of TipOffData items.
 */
package com.belberix.shield.police.data.remote.entity.tipoff

data class TipOffListData(
    val total: Int,
    val items: List<TipOffData>
)
