package com.belberix.shield.police.data.remote.entity

// 包含社会码链接的数据类
data class SocialCodeData(
    val link: String
)
