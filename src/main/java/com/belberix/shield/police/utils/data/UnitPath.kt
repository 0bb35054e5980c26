package com.belberix.shield.police.utils.data

/**
 * 单位路径是各级单位 id 以逗号连接并以逗号结尾，如 "1," 为省级，"1,2,3," 为区级。
 * 只含一级 id 的路径即省级单位。
 */
fun isProvinceLevel(path: String): Boolean = path.split(",").count { it.isNotBlank() } == 1
