/*
 * Carries AbnormalItem entries plus a total that is stored separately, not computed from the list.
 */
package com.belberix.shield.police.data.remote.entity

data class ShellGetAbnormals(
    val items: List<AbnormalItem>,
    val total: Int
)
