package com.belberix.shield.police.data.local

/**
 * Codes fall in two ranges: 1000x for lookups and 2000x for enterprise checks. Every code shown is
 * distinct.
 */
enum class ToolBoxSearch(val key: String, val code: Int) {

    IP_LOCATION("ip_location", 10000), //ip定位
    ICP_RECORD("icp_record", 10001), //ICP备案
    DOMAIN_WHOIS("domain_whois", 10002), //域名Whois
    PERSONAL_ID("personal_id", 10003), //个人信息反查
    PHONE_LOCATION("phone_location", 10004), //手机归属地
    SHORT_CODE("short_code", 10005), //短码归属

    ENTERPRISE("enterprise", 20001), //企业工商信息反查
    SHELL_ENTERPRISE("shell_enterprise", 20002), //空壳公司检测
    BANKRUPT("bankrupt", 20003)  //法院失信企业
}
