/*
 * Immutable pair of a date string and a phone string.
 */
package com.belberix.shield.police.data.local

data class QueryResetBean(
    val date: String,
    val phone: String
)
