/*
 * Carries an account's identity, contact fields, token and numeric role type.
 */
package com.belberix.shield.police.data.remote.entity

data class UserRepo(
    val email: String,
    val id: Int,
    val name: String,
    val token: String,
    val type: Int,
    val username: String,
    val phone: String
)
