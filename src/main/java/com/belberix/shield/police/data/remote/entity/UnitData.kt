/*
 * Plain value pairing an integer id with a name.
 */
package com.belberix.shield.police.data.remote.entity

data class UnitData(
    val id: Int,
    val name: String
)
