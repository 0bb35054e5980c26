package com.belberix.shield.police.data.remote.entity

/** 关联家属 */
data class FamilyInfo(
    val name: String,
    val phone: String,
    val type: Int,
    val type_str: String
)
