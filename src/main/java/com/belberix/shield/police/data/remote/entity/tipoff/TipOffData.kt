package com.belberix.shield.police.data.remote.entity.tipoff

/**
 * id 主键
 * 举报者姓名 reporter_name,举报者图片 reporter_img,举报者电话 reporter_phone,
 * 举报诈骗类型 fraud_type,创建时间 create_at,诈骗金额 fraud_amt
 */
data class TipOffData(
    val id: Int,
    val reporter_name: String,
    val reporter_img: String,
    val reporter_phone: String,
    val fraud_type: String,
    val create_at: String,
    val fraud_amt: Int
)
