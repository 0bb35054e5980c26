/*
 * Response that carries a code, a message and a list of binding records.
 */
package com.belberix.shield.police.data.remote.entity

import java.util.ArrayList

data class BindingListResponse(override val code: Int, override val message: String, val data : ArrayList<BindingData>) :
    BaseResponseData
