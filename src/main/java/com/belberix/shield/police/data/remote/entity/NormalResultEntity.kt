/*
 * Reports whether an operation succeeded, and holds an exception when one is present.
 */
package com.belberix.shield.police.data.remote.entity

data class NormalResultEntity(
    val success: Boolean,
    val exception: Exception?
)
