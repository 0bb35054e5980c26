/*
 * Picks the server environment once and exposes the matching base URLs, along with fixed page
 * links. CUR_ENV is computed first, and then the init block and BAIDU_MAP_LINK both switch on it,
 * so every URL comes from the same environment.
 */
package com.belberix.shield.police.data

object HttpConfig {

    /**
     * Each test compares the literal "release" with another literal, so both are false and CUR_ENV
     * is 2, the ONLINE_ENV value. CUR_ENV must stay above init, because properties initialise in
     * textual order; if it were read earlier it would still be 0 and fall to the else branch.
     */
    private val CUR_ENV = if ("release"
            .contentEquals("debug")
    )
        1
    else if ("release"
            .contentEquals("prePub")
    )
        3
    else
        2

    private const val ONLINE_ENV = 2 //正式环境

    private const val UAT_ENV = 1 //测试环境

    private const val PRE_PUB = 3 //预发布环境

    private const val PRE_ONLINE =
        "https://pre.example/jzz-fornt-forward-service/v3/app/"
    private const val PRE_ONLINE_ROOT = "https://pre.example/"
    private const val ONLINE_URL =
        "https://prod.example/jzz-fornt-forward-service/v3/app/"
    private const val ONLINE_URL_ROOT = "https://prod.example/"
    private const val UAT_BASE_URL =
        "https://uat.example/jzz-fornt-forward-service/v3/app/"
    private const val UAT_ROOT_URL = "https://uat.example/"
    /**
     * BASE_URL and BASE_URL_ROOT have no initializer, so every branch of the when in init must
     * assign both; the else branch keeps this true for any value outside 1..3.
     */
    var BASE_URL: String

    var BASE_URL_ROOT: String

    init {
        when (CUR_ENV) {

            UAT_ENV -> {//测试环境
                BASE_URL = UAT_BASE_URL
                BASE_URL_ROOT = UAT_ROOT_URL
            }

            PRE_PUB -> {//预发布环境
                BASE_URL = PRE_ONLINE
                BASE_URL_ROOT = PRE_ONLINE_ROOT
            }

            ONLINE_ENV -> {//正式环境
                BASE_URL = ONLINE_URL
                BASE_URL_ROOT = ONLINE_URL_ROOT
            }

            else -> {
                BASE_URL = ONLINE_URL
                BASE_URL_ROOT = ONLINE_URL_ROOT
            }
        }
    }

    const val MEDIA_TYPE_FORMAT_JSON = "application/json; charset=utf-8"

    val GUIDE: String = "https://prod.example/article/index.html?article_id=1385"

    val BAIDU_MAP_LINK: String = run {
        when (CUR_ENV) {
            UAT_ENV ->
                "https://uat.example/client-android/get_map"

            PRE_PUB ->
                "https://pre.example/client-android/get_map"

            ONLINE_ENV ->
                "https://prod.example/client-android/get_map"

            else ->
                "https://prod.example/client-android/get_map"
        }
    }

    const val PRIVATE_LINK = "https://prod.example/article/index.html?article_id=1500"

    const val USER_POLICY = "https://prod.example/article/index.html?article_id=1501"

}
