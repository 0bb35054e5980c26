/*
 * Payload whose only field is one status string, which callers must interpret.
 */
package com.belberix.shield.police.data.remote.entity

data class InitForewarnData(
    val status: String
)
