/*
 * Bundles the token with its SwitchUser; neither may be null.
 */
package com.belberix.shield.police.data.remote.entity

data class SwitchUserData(
    val token: String,
    val user: SwitchUser
)
