/*
 * Holds a pushed article's id and title, with create_time kept as a string.
 */
package com.belberix.shield.police.data.remote.entity.account

data class PushArticleData(
    val create_time: String,
    val id: Int,
    val title: String
)
