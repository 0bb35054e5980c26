/*
 * Groups six result sections for one company; only getBasicInfo is non-null, so the other five may
 * be absent.
 */
package com.belberix.shield.police.data.remote.entity

data class ShellCorpData(
    val getAbnormals: ShellGetAbnormals?,
    val getBasicInfo: ShellGetBasicInfo,
    val getSeriousIllegalByName: IllegalData?,
    val getShellEntDetailInfoByName: GetShellEntDetailInfoByName?,
    val getShellEntInfoByName: GetShellEntInfoByName?,
    val logo: Logo?
)
