/*
 * Pairs a suspect's social account with its type; both may be null.
 */
package com.belberix.shield.police.data.remote.entity

data class SuspectSocialInfo(
    val account: String?,
    val account_type: String?
)
