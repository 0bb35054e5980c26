/*
 * Pairs a tile kind with the chosen media it shows, if any.
 */
package com.belberix.shield.police.adapter.forewarn

data class RescueEntity(
    val uriEntity: URIEntity? = null,
    val entityType: RescueEntityType
)
