/*
 * Holds one social account and its account_type within a tip-off's content.
 */
package com.belberix.shield.police.data.remote.entity.tipoff

data class Social(
    val account: String,
    val account_type: String
)
