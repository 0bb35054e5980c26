/*
 * Pairs two non-null strings, longName and shirtName, as one immutable value.
 */
package com.belberix.shield.police.data.remote.entity

data class SelectUnitName(
    val longName: String,
    val shirtName: String
)
