/*
 * Holds one warning record, with its status, priority level and date all kept as plain strings.
 */
package com.belberix.shield.police.data.remote.entity

data class ForewarnData(
    val id: Int,
    val title: String,
    val status: String,
    val civilianPhone: String,
    val priorityLevel: String,
    val defraudModel: String,
    val defraudMethod: String,
    val warningDate: String
)
