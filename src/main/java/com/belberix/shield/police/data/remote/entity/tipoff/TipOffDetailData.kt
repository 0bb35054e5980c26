/*
 * Joins non-null fans, desc and content into one tip-off detail record.
 */
package com.belberix.shield.police.data.remote.entity.tipoff

data class TipOffDetailData(
    val fans: TipOffFans,
    val desc: TipOffDesc,
    val content: TipOffContent
)
