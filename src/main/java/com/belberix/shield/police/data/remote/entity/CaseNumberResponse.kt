/*
 * Reply that returns a case number alongside message and code.
 */
package com.belberix.shield.police.data.remote.entity

data class CaseNumberResponse(override val message: String,
                              override val code: Int,
                              val data: CaseNumberData
) : BaseResponseData
