/*
 * Pairs a list of ExecutionItem records with the num and total counts.
 */
package com.belberix.shield.police.data.remote.entity

data class ExecutionData(
    val items: List<ExecutionItem>,
    val num: Int,
    val total: Int
)
