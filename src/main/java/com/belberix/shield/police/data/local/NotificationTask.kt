/*
 * Bundles target account, phone, forewarnId and a jumpFinished flag as one value.
 */
package com.belberix.shield.police.data.local

data class NotificationTask(
    val targetAccountId: Int,
    val phone: String,
    val forewarnId: Int,
    val jumpFinished: Boolean
)
