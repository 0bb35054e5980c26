/*
 * Plain data holder with three string fields: type, state and link.
 */
package com.belberix.shield.police.data.remote.entity.tipoff

data class TipOffIMG(
    val type: String,
    val state: String,
    val link: String,
)
