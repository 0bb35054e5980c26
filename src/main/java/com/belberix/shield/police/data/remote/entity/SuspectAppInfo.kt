/*
 * Carries a suspect app's details; all four properties are nullable strings.
 */
package com.belberix.shield.police.data.remote.entity

data class SuspectAppInfo(
    val affiliated_company: String?,
    val app_name: String?,
    val dowload_link: String?,
    val qrcode_link: String?
)
