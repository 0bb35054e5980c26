/*
 * Groups a titled category with its ordered list of content strings.
 */
package com.belberix.shield.police.data.local

data class SecretCategory(
    val title: String,
    val content: List<String>
)
