/*
 * Holds one suspect account record with its transfer details; every property is nullable, and the
 * voucher is a list of strings.
 */
package com.belberix.shield.police.data.remote.entity

data class SuspectAccountInfo(
    val account_number: String?,
    val suspect_account_number: String?,
    val suspect_account_type: String?,
    val suspect_name: String?,
    val transfer_amount: String?,
    val transfer_amount_voucher: List<String>?,
    val transfer_method: String?,
    val transfer_time: String?,
    val victim_account_type: String?
)
