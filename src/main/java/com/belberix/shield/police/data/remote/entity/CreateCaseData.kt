/*
 * Holds a created case's fields as non-null strings, keeping the fraud_type code alongside its
 * fraud_type_name.
 */
package com.belberix.shield.police.data.remote.entity

data class CreateCaseData(
    val name: String,
    val case_number: String,
    val status: String,
    val unionid: String,
    val fraud_type: String,
    val created_at: String,
    val qrocde_url: String,
    val fraud_type_name: String
)
