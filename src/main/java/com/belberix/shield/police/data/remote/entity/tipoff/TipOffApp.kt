/*
 * Describes one app in a tip-off by app_name, qrcode_link and dowload_link.
 */
package com.belberix.shield.police.data.remote.entity.tipoff

data class TipOffApp(
    val app_name: String,
    val qrcode_link: String,
    val dowload_link: String
)
