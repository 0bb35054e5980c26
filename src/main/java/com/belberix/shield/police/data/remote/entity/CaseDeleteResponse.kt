/*
 * Deletion reply that adds a list of strings to code and message.
 */
package com.belberix.shield.police.data.remote.entity

import java.util.ArrayList

data class CaseDeleteResponse(
    override val message: String,
    override val code: Int,
    val data: ArrayList<String>
) : BaseResponseData
