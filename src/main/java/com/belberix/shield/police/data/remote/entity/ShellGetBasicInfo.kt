/*
 * Immutable record of one entity's registration details, including identifiers, capital, dates,
 * status, scope, address and tags, mostly held as strings.
 */
package com.belberix.shield.police.data.remote.entity

/**
 * Kotlin derives equals, hashCode, toString and copy from every constructor field, and none of
 * them is nullable; historyNames is a List<Any>, so its elements must be cast before typed use.
 */
data class ShellGetBasicInfo(
    val actualCapi: String,
    val address: String,
    val belongOrg: String,
    val categoryNew: String,
    val checkDate: String,
    val creditNo: String,
    val currency_unit: String,
    val districtCode: String,
    val domain: String,
    val econKind: String,
    val econKindCode: String,
    val endDate: String,
    val historyNames: List<Any>,
    val id: String,
    val name: String,
    val new_status: String,
    val operName: String,
    val orgNo: String,
    val regNo: String,
    val registCapi: String,
    val revoke_date: String,
    val revoke_reason: String,
    val scope: String,
    val startDate: String,
    val status: String,
    val tags: List<String>,
    val termEnd: String,
    val termStart: String,
    val type_new: String
)
