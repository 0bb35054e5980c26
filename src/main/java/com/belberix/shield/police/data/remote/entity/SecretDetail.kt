/*
 * Pairs an integer id with a title, the item type listed in SecretListData.
 */
package com.belberix.shield.police.data.remote.entity

data class SecretDetail(
    val id: Int,
    val title: String
)
