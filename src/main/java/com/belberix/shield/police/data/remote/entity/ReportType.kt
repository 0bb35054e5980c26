/*
 * Pairs a numeric id with a text value, using backticks so val can be a field name.
 */
package com.belberix.shield.police.data.remote.entity

data class ReportType(val id: Int, val `val`: String)
