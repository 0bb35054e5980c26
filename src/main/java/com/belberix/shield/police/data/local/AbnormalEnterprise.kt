/*
 * A value holder; as a data class it gets field-based equals, hashCode and copy.
 */
package com.belberix.shield.police.data.local

data class AbnormalEnterprise(
    val date: String,
    val reason: String,
    val manager: String
)
