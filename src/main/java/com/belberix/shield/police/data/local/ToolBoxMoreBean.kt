/*
 * Immutable value that pairs a title string with a description string.
 */
package com.belberix.shield.police.data.local

data class ToolBoxMoreBean(
        val title: String,
        val desc: String
)
