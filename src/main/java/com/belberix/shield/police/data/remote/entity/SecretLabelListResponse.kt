/*
 * Wraps a list of top-level SecretLabelListData with BaseResponseData's code and message
 * properties.
 */
package com.belberix.shield.police.data.remote.entity

data class SecretLabelListResponse(
    override val code: Int,
    val data: List<SecretLabelListData>,
    override val message: String
) : BaseResponseData
