/*
 * Holds two lists, hit and suggestion, whose elements are typed only as Any.
 */
package com.belberix.shield.police.data.remote.entity

data class ShellItems(
    val hit: List<Any>,
    val suggestion: List<Any>
)
