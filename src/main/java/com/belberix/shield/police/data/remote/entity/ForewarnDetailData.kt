/*
 * Bundles a warning's user with its log lists; only warning and ai_log may be null.
 */
package com.belberix.shield.police.data.remote.entity

data class ForewarnDetailData(
    val log: List<SuffererLogData>,
    val user: ForewarnUser,
    val recovery_log: List<RecycleLogData>,
    val warning: List<Warning>?,
    val ai_log: List<CallerBot>?
)
