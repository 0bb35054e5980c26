/*
 * One entry of the list in PropagandaUserData; is_sub_str and is_send_str are plain strings.
 */
package com.belberix.shield.police.data.remote.entity.account

data class PropagandaUser(
    val unionid: String,
    val head_url: String,
    val nickname: String,
    val is_sub_str: String,
    val is_send_str: String
)
