/*
 * Describes one tool request: service_id is required, and every other field defaults to null, so
 * callers set only the fields a given service needs.
 */
package com.belberix.shield.police.data.local

data class ToolRequestEntity(

    val service_id: String,

    val ip: String? = null,

    val bankcard: String? = null,

    val apk_md5: String? = null,

    val province: String? = null,

    val city: String? = null,

    val url: String? = null,

    val qq: String? = null,

    val wx: String? = null,

    val phone: String? = null,

    val idCard: String? = null,

    val phone_t: String? = null,

    val domain: String? = null,

    val domain_t: String? = null,

    val keyword: String? = null,

    val number: String? = null
)
