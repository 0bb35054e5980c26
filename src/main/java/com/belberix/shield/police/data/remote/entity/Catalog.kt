/*
 * Holds one named entry whose id, order_id and remark may each be null.
 */
package com.belberix.shield.police.data.remote.entity

data class Catalog(
    val id: Int?,
    val order_id: Int?,
    val name: String,
    val remark: String?
)
