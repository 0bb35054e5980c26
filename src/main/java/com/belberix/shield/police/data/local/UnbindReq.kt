/*
 * Immutable data class that holds a create_time timestamp and a plat integer.
 */
package com.belberix.shield.police.data.local

data class UnbindReq (
    val create_time: Long,
    val plat: Int
)
