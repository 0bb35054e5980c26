/*
 * Builds one shared Retrofit and OkHttpClient on first use and creates API services from them. The
 * first createService reads the lazy retrofit, whose initialiser reads the lazy okhttpClient, so
 * both get built then and are reused after. The client keeps cookies in memory per host, adds
 * headers and the token when one is set, and logs headers.
 */
package com.belberix.shield.police.data

import android.text.TextUtils

import com.belberix.shield.police.App
import com.belberix.shield.police.sys.SXLog

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object RetrofitManager {
    private const val DEFAULT_CONNECT_TIMEOUT: Long = 60000
    private const val DEFAULT_READ_TIMEOUT: Long = 60000
    private const val DEFAULT_WRITE_TIMEOUT: Long = 60000

    private val retrofit: Retrofit by lazy { initRetrofit() }
    private val okhttpClient: OkHttpClient by lazy { initOkHttpClient() }
    internal fun initRetrofit(): Retrofit {
        // Retrofit uses the first converter factory that accepts a type, so String and primitive
        // bodies go to the scalars converter and all other types go to Gson.
        return Retrofit.Builder()
            .baseUrl(HttpConfig.BASE_URL)
            .client(okhttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())//支持基本类型
            .addConverterFactory(GsonConverterFactory.create())//设置 Json 转换器
            .build()
    }

    internal fun initOkHttpClient(): OkHttpClient {
        // Cookies are kept only in this map, keyed by host. A response carrying cookies replaces
        // that host's whole list, and a host with no stored cookies gets an empty list.
        val cookieStore = ConcurrentHashMap<String, MutableList<Cookie>>()
        val builder = okhttp3.OkHttpClient.Builder()
        builder.retryOnConnectionFailure(true)
        builder.readTimeout(DEFAULT_READ_TIMEOUT, TimeUnit.MILLISECONDS)
        builder.connectTimeout(DEFAULT_CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
        builder.writeTimeout(DEFAULT_WRITE_TIMEOUT, TimeUnit.MILLISECONDS)
        builder.cookieJar(object : CookieJar {
            override fun saveFromResponse(url: HttpUrl?, cookies: MutableList<Cookie>?) {
                if (url?.host() != null && cookies != null) {
                    cookieStore[url.host()] = cookies
                }
            }

            override fun loadForRequest(url: HttpUrl?): MutableList<Cookie> {
                return cookieStore[url?.host()] ?: ArrayList()
            }
        })
        // With a non-empty token, header() replaces any Authorization the request already carries;
        // with an empty token, none is sent. Both branches add the same content type, connection
        // and platform headers.
        builder.addInterceptor(Interceptor { chain ->
            val request = chain.request()
            val proceed = chain.proceed(
                if (TextUtils.isEmpty(App.token)) request.newBuilder()
                    .addHeader("Content-type", "application/json;charset=utf-8")
                    .addHeader("Connection", "keep-alive")
                    .addHeader("PlatformType", "1")
                    .method(request.method(), request.body())
                    .build()
                else request.newBuilder()
                    .method(request.method(), request.body())
                    .header("Authorization", App.token)
                    .addHeader("Content-type", "application/json;charset=utf-8")
                    .addHeader("PlatformType", "1")
                    .addHeader("Connection", "keep-alive")
                    .build()
            )
            return@Interceptor proceed
        })

        // Added after the header interceptor, so the logged requests already carry its headers;
        // the HEADERS level logs request and response lines and headers but no bodies.
        builder.addInterceptor(HttpLoggingInterceptor { message ->
            SXLog.d(
                "HttpInterceptor",
                // the auth token is kept out of the log
                if (message.startsWith("Authorization:", ignoreCase = true)) "Authorization: <redacted>" else message
            )
        }.setLevel(HttpLoggingInterceptor.Level.HEADERS))


        builder.addNetworkInterceptor(Interceptor { chain ->
            chain.proceed(chain.request())
        })

        // Application interceptors run in the order they are added, so this one sits innermost,
        // after logging and just before the network.
        builder.addInterceptor(RetryInterceptor(2))

        return builder.build()
    }


    fun <T> createService(serviceClass: Class<T>): T {
        return retrofit.create(serviceClass)
    }
}
