package com.belberix.shield.police.data

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 请求失败（非 2xx）时重试，最多再请求 maxRetry 次
 */
class RetryInterceptor(private val maxRetry: Int) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)
        var retryNum = 0
        while (!response.isSuccessful && retryNum < maxRetry) {
            retryNum++
            // OkHttp refuses a new request while the previous response is still open
            response.close()
            response = chain.proceed(request)
        }
        return response
    }
}
