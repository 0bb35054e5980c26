/*
 * Plain data holder for one enterprise record whose eight fields are all non-null strings.
 */
package com.belberix.shield.police.data.remote.entity

data class EnterpriseItem(
    val credit_no: String,
    val id: String,
    val matchItems: String,
    val matchType: String,
    val name: String,
    val oper_name: String,
    val reg_no: String,
    val start_date: String
)
