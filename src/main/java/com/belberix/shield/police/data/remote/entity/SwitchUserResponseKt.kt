/*
 * Maps a SwitchUserResponse onto a database BindingUser; JvmName keeps the Java class name
 * SwitchUserResponseKt.
 */
@file:JvmName("SwitchUserResponseKt")

package com.belberix.shield.police.data.remote.entity

import com.belberix.shield.police.data.database.entity.BindingUser

/**
 * The role comes from convertRole(type), the seventh argument is always empty, and a null phone
 * becomes empty.
 */
fun SwitchUserResponse.toBindingUser(): BindingUser =
    BindingUser(
        data.user.id.toLong(),
        data.user.g_id.toLong(),
        data.token,
        data.user.unit_name,
        data.user.name,
        convertRole(data.user.type),
        "",
        data.user.phone ?: ""
    )
