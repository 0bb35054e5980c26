/*
 * Response with code and message from BaseResponseData; data is a Gson LinkedTreeMap of string
 * keys to string values, which keeps insertion order.
 */
package com.belberix.shield.police.data.remote.entity

import com.google.gson.internal.LinkedTreeMap

data class ToolSearchResponse(override val code: Int,val data:LinkedTreeMap<String,String>,override val message: String):
    BaseResponseData
