package com.belberix.shield.police.data.remote.entity

/**
 * Snake_case names act as the payload keys; img_url and unionId default to empty but still accept
 * null.
 */
data class TipOffEntity(val cheater: String,//骗子号码
                        val cheated: String,//被骗者号码
                        val warn_type: Int,// 警告类型
                        val remark: String,//备注
                        val img_url: String?="",
                        val unionId: String?="",
                        val client_type: Int =3  // 客户端类型
)
//获取上传文件的cdn 内容分类
const val UPLOAD_FILE_TIP_OFF_PIC = 6//举报的图片
const val UPLOAD_FILE_TIP_OFF_VIDEO = 7//举报视频
const val UPLOAD_FILE_RESCUE_PIC = 8//发布救助的图片
const val UPLOAD_FILE_RESCUE_VIDEO = 9//发布求助视频
const val UPLOAD_FILE_FEEDBACK_PIC = 11//反馈图片
