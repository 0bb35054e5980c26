/*
 * Adds a nullable list of PushArticleData to the BaseResponseData code and message, so readers
 * must handle null.
 */
package com.belberix.shield.police.data.remote.entity.account

import com.belberix.shield.police.data.remote.entity.BaseResponseData

data class PushArticleResponse(
    override val code: Int,
    override val message: String,
    val data: List<PushArticleData>?
): BaseResponseData
