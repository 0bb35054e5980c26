/*
 * Carries a single phone string, with no other fields.
 */
package com.belberix.shield.police.data.remote.entity

data class FamilyBean (
    val phone: String
)
