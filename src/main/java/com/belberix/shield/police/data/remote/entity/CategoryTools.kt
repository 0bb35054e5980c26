/*
 * Groups a mutable ArrayList of Tool entries under a single title.
 */
package com.belberix.shield.police.data.remote.entity

data class CategoryTools(
    val title: String,
    val tools: ArrayList<Tool>
)
