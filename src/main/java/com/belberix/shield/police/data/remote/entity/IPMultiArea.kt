/*
 * Area record whose fields, including lat, lng and radius, are plain strings, so callers parse any
 * numbers themselves.
 */
package com.belberix.shield.police.data.remote.entity

data class IPMultiArea(
    val address: String,
    val city: String,
    val district: String,
    val lat: String,
    val lng: String,
    val prov: String,
    val radius: String
)
