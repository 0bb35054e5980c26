/*
 * Holds five plain string values: phone, qq, wx, url and app.
 */
package com.belberix.shield.police.data.local

data class DefraudTool(
        val phone: String,
        val qq: String,
        val wx: String,
        val url: String,
        val app: String
)
