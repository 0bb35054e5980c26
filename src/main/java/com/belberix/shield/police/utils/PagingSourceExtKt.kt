/*
 * Turns failed paged API responses into typed exceptions and decides whether a PagingSource has
 * reached its last page.
 */
package com.belberix.shield.police.utils

import androidx.paging.PagingSource
import com.belberix.shield.police.data.remote.entity.BaseResponseData

fun PagingSource<*, *>.throwException(response: BaseResponseData) {
    // Codes 401, 10000, 50000 and 10151 throw; any other code returns normally.
    if (response.code == 401) {
        throw  AuthException(response.message)
    } else if (response.code == 10000) {
        throw  NothingException(response.message)
    } else if (response.code == 50000) {
        // 50000-预警
        throw  ForewarnException(response.message)
    } else if (response.code == 10151) {
        throw  NothingException(response.message)
    }
}

fun PagingSource<*, *>.nextIsEmpty(
    response: BaseResponseData,
    list: List<Any>?,
    limit: Int = 20,
): Boolean {
    // A non-200 code or an empty list first goes through throwException. If that does not throw,
    // the page counts as the last one.
    if (!(response.code == 200 && !list.isNullOrEmpty())) {
        throwException(response)
        return true
    }

    // 下一页为空
    return list?.size!! < limit
}
