/*
 * A value holder recording a titled, dated change as before and after strings.
 */
package com.belberix.shield.police.data.local

data class BusinessLog(
    val title: String,
    val date: String,
    val before: String,
    val after: String
)
