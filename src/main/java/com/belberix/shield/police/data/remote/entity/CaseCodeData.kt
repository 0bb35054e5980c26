package com.belberix.shield.police.data.remote.entity

/**
 * 案件码生成数据
 */
data class CaseCodeData(
    val case_number: String,           // 案件号
    val created_at: String,            // 创建时间
    val status: String,                // 状态码
    val qrcode_url: String,            // 二维码图片地址
    val status_name: String,           // 状态名称
    val member_info: MemberInfoData?   // 成员信息
)
