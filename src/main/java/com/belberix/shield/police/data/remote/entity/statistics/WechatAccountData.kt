/*
 * Pairs an integer id with a name string for one listed entry.
 */
package com.belberix.shield.police.data.remote.entity.statistics

data class WechatAccountData(val id: Int, val name: String)
