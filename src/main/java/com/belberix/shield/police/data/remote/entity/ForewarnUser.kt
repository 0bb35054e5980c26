/*
 * Holds family lists, untyped user details and an integer type for one user.
 */
package com.belberix.shield.police.data.remote.entity

data class ForewarnUser(
    val family_info: List<FamilyInfo>?,
    val family_manage_info: List<FamilyManageInfo>,
    val family_user_info: Any,
    val type: Int,
    val user_info: Any
)
