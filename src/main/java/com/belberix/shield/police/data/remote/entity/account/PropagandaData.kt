/*
 * Holds four non-nullable strings: miniHeadImg, accountName, unitNickname and url.
 */
package com.belberix.shield.police.data.remote.entity.account

data class PropagandaData(
    val miniHeadImg: String,
    val accountName: String,
    val unitNickname: String,
    val url: String,
)
