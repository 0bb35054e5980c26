/*
 * Holds a required status flag plus a msg and a code, both of which may be null.
 */
package com.belberix.shield.police.data.remote.entity

data class SignOutData(
    val status: Boolean,
    val msg: String?,
    val code: Int?
)
