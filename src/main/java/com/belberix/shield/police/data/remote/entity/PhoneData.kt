/*
 * Immutable phone record in which only updatedAt may be null and every other field is required.
 */
package com.belberix.shield.police.data.remote.entity

data class PhoneData(
    val areacode: String,
    val city: String,
    val isp: String,
    val phone: String,
    val zipcode: String,
    val victimFlag: Boolean,
    val updatedAt: String?
)
