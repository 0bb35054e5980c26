package com.belberix.shield.police.sys

/**
 * 手机厂商：productName 与 SystemUtils.getProduct() 的返回值比较，决定推送走哪家的通道。
 */
enum class MobileProduct(val productName: String) {
    // 华为设备用 HMS 推送的 token，其余设备用极光推送的 registrationID
    HUAWEI("HUAWEI")
}
