/*
 * Pairs an auth token with the user record it belongs to.
 */
package com.belberix.shield.police.data.remote.entity

data class UserData(
    val token: String,
    val user: UserRepo
)
