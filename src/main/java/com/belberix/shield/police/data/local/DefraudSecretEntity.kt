/*
 * Groups a target string, a description and a list of categories.
 */
package com.belberix.shield.police.data.local

data class DefraudSecretEntity(
        val target: String,
        val desc: String,
        val category: List<SecretCategory>
)
