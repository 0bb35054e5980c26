/*
 * Pairs a tile's kind with a media URI, which only URI tiles read.
 */
package com.belberix.shield.police.adapter

data class RescueEntity(
    val uriEntity: URIEntity? = null,
    val entityType: RescueEntityType
)
