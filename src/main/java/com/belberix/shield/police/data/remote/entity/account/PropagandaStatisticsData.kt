package com.belberix.shield.police.data.remote.entity.account

/**
 * 宣传统计数据实体类。
 */
data class PropagandaStatisticsData(
    val name: String,
    val total_face_propaganda: Int,
    val total_fraud_propaganda: Int,
    val today_face_propaganda: Int,
    val today_fraud_propaganda: Int,
    val range_face_propaganda: Int,
    val range_fraud_propaganda: Int
)
