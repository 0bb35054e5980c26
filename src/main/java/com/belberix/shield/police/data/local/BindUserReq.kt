package com.belberix.shield.police.data.local

/**
 * 绑定账号请求，整个对象作为 police/bind_user 的请求体
 */
data class BindUserReq(
    val username: String,
    val password: String
)
