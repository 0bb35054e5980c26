/*
 * Pairs a phone number with a unit string; both are non-null.
 */
package com.belberix.shield.police.data.remote.entity

data class FamilyManageInfo(
    val phone: String,
    val unit_str:String,
)
