/*
 * Holds a list of SecretDetail items together with an integer total.
 */
package com.belberix.shield.police.data.remote.entity

data class SecretListData(
    val data: List<SecretDetail>,
    val total: Int
)
