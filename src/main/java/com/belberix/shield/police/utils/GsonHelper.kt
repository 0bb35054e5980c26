package com.belberix.shield.police.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Wraps one lazily built Gson instance used for JSON parsing, for serialisation and for OkHttp
 * JSON request bodies. HTML escaping is off, so characters such as < and & are written as they
 * are.
 */
object GsonHelper {

    private val gson: Gson by lazy {
        GsonBuilder().disableHtmlEscaping().create()
    }

    fun <T> toBean(str: String, c: Class<T>) = gson.fromJson(str, c)

    /**
     * Does the same fromJson call as toBean.
     */
    fun <T> jsonToBean(str: String, c: Class<T>) = gson.fromJson(str, c)

    fun <T> listToJson(data: List<T>): String = gson.toJson(data)

    fun toJson(obj: Any): String = gson.toJson(obj)

    fun <T> getDataList(json: String): ArrayList<T>? {
        // Any parse error is swallowed and returned as null, so callers must check for null.
        return try {
            gson.fromJson(json, object : TypeToken<java.util.ArrayList<T>?>() {}.type)
        } catch (e: Exception) {
            null
        }
    }

    fun objToBody(data: Any): RequestBody {
        // Serialises data through toJson and labels the body as UTF-8 JSON.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson(data))
    }
}
