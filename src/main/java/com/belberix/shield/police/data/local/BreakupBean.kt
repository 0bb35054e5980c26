/*
 * A value holder; its capital and founded fields are kept as raw strings.
 */
package com.belberix.shield.police.data.local

data class BreakupBean(
    val corporationName: String,
    val count: Int,
    val id: String,
    val legalRepresentative: String,
    val registeredCapital: String,
    val founded: String
)
