/*
 * Top-level label entry whose children list holds SecretLabelChildren with these same scalar
 * fields.
 */
package com.belberix.shield.police.data.remote.entity

data class SecretLabelListData(
    val children: List<SecretLabelChildren>,
    val id: Int,
    val is_down: Int,
    val name: String,
    val pid: Int,
    val remark: String,
    val sid: Int
)
