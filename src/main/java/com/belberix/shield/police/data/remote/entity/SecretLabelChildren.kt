/*
 * Nested label entry held in SecretLabelListData.children, with the same scalar fields as its
 * parent.
 */
package com.belberix.shield.police.data.remote.entity

data class SecretLabelChildren(
    val id: Int,
    val is_down: Int,
    val name: String,
    val pid: Int,
    val remark: String,
    val sid: Int
)
