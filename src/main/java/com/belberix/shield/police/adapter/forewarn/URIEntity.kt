package com.belberix.shield.police.adapter.forewarn

/**
 * Pairs a URI string with a ResourceType value in one immutable data holder.
 */
data class URIEntity(
    val uri: String,
    val resourceType: ResourceType,
)
