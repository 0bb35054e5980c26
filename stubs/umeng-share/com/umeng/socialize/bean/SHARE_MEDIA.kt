// Stand-in for UMeng share (not served): the share platforms the app offers, each with its label on the share
// board and the app that would take the share.
package com.umeng.socialize.bean

enum class SHARE_MEDIA(internal val label: String, internal val appName: String, internal val appPackage: String) {
    WEIXIN("微信", "微信", "com.tencent.mm"),
    WEIXIN_CIRCLE("朋友圈", "微信", "com.tencent.mm"),
    QQ("QQ", "QQ", "com.tencent.mobileqq"),
    QZONE("QQ空间", "QQ", "com.tencent.mobileqq")
}
