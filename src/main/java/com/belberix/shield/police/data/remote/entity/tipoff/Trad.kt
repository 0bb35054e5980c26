/*
 * Plain data holder pairing an account string with its account_type string.
 */
package com.belberix.shield.police.data.remote.entity.tipoff

data class Trad(
    val account: String,
    val account_type: String,
)
