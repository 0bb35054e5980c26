/*
 * Plain data holder pairing a phone string with a content string.
 */
package com.belberix.shield.police.data.remote.entity.tipoff

data class TipOffMsg(
    val phone: String,
    val content: String,
)
