/*
 * Holds img, name, phone and time strings for the fans part of a tip-off detail.
 */
package com.belberix.shield.police.data.remote.entity.tipoff

data class TipOffFans(
    val img: String,
    val name: String,
    val phone: String,
    val time: String
)
