package com.belberix.shield.police.data.remote.entity.account

/**
 * 宣传用户数据实体类。
 */
data class PropagandaUserData(
    val total: Int,
    val data: List<PropagandaUser>
)
