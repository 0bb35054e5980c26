/*
 * Carries one record's customername, date, from and number fields, each a non-null String.
 */
package com.belberix.shield.police.data.remote.entity

data class ShortCodeData(
    val customername: String,
    val date: String,
    val from: String,
    val number: String
)
