package com.belberix.shield.police.data.remote.entity

/**
 * 案件关联的微信成员信息
 */
data class MemberInfoData(
    val headimgurl: String,     // 头像
    val nickname: String,       // 昵称
    val phone: String           // 手机号
)
