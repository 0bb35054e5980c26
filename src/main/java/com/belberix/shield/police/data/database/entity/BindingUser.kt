package com.belberix.shield.police.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 用户绑定信息
 */
@Entity
data class BindingUser(
    @PrimaryKey(autoGenerate = false)
        val userId: Long,
    val groupId: Long,          // 用户组
    val token: String,
    val groupName: String,      // 组名
    val username: String,       // 姓名
    val role: String,           // 身份
    val avatar: String,         // 头像
    val phone: String,          // 联系方式
)
