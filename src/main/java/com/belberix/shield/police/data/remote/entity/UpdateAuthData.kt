/*
 * Carries the values for authorizing an upload: access id, policy, signature, expiry, bucket,
 * directory, host and link.
 */
package com.belberix.shield.police.data.remote.entity

data class UpdateAuthData(
    val accessId: String,
    val host: String,
    val policy: String,
    val signature: String,
    val expire: Long,
    val bucket: String,
    val dir: String,
    val link: String,
)
