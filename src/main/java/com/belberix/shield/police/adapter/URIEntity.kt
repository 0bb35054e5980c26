/*
 * Holds a resource's URI string together with its ResourceType.
 */
package com.belberix.shield.police.adapter

data class URIEntity(
    val uri: String,
    val resourceType: ResourceType
)
