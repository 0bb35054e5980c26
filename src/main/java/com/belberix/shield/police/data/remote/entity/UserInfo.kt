/*
 * Holds user profile fields; only phone is required, all others default to empty values or null.
 */
package com.belberix.shield.police.data.remote.entity

data class UserInfo(
    val headimgurl: String = "",
    val label_info: List<String> = ArrayList(),
    val phone: String,
    val nickname: String = "",
    val resident_addr: String = "",
    val select_unit_name: SelectUnitName? = null,
    val sex: String = ""
)
