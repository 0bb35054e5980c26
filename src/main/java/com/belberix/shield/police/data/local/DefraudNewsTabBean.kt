/*
 * A value holder pairing an integer id with a title string.
 */
package com.belberix.shield.police.data.local

data class DefraudNewsTabBean(
    val id: Int,
    val title: String
)
