/*
 * Immutable pair of a recovery_at string and a remark, neither of which may be null.
 */
package com.belberix.shield.police.data.remote.entity

data class RecycleLogData(
    val recovery_at: String,
    val remark: String
)
