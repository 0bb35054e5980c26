/*
 * One record of a reason with in and out dates and departments, all kept as unparsed strings.
 */
package com.belberix.shield.police.data.remote.entity

data class IllegalExecution(
    val in_reason: String,
    val in_date: String,
    val in_department: String,
    val out_date: String,
    val out_department: String
)
