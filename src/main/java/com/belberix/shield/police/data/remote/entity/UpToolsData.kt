/*
 * Holds one IP lookup result: location, area and zip codes, network owner, ISP and two integer
 * scores; only multiAreas may be null.
 */
package com.belberix.shield.police.data.remote.entity

data class UpToolsData(
    val accuracy: String,
    val area: String,
    val areacode: String,
    val asnumber: String,
    val consistency: Int,
    val continent: String,
    val coordsys: String,
    val correctness: Int,
    val country: String,
    val ip: String,
    val isp: String,
    val multiAreas: List<IPMultiArea>?,
    val owner: String,
    val source: String,
    val timezone: String,
    val zipcode: String,
)
