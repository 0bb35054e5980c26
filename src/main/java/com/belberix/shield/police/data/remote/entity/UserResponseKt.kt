/*
 * Maps a UserResponse to a database BindingUser, widening the Int id to Long and turning the
 * numeric role into a label.
 */
@file:JvmName("UserResponseKt")

package com.belberix.shield.police.data.remote.entity

import com.belberix.shield.police.data.database.entity.BindingUser

fun UserResponse.toBindingUser(): BindingUser {
    // The second argument is fixed at 0L and the seventh at an empty string.
    val user = BindingUser(
        data.user.id.toLong(),
        0L,
        data.token,
        data.user.name,
        data.user.username,
        convertRole(data.user.type),
        "",
        data.user.phone
    )
    return user

}

// Maps a role id to its display name.
fun convertRole(roleId: Int): String {
    // Ids without a branch, such as 0 or 4, fall to the else label.
    return when (roleId) {
        1 -> "客户端管理员"
        2 -> "单位管理员"
        3 -> "宣传员"
        9 -> "管理端管理员"
        else -> "未设置"
    }
}
