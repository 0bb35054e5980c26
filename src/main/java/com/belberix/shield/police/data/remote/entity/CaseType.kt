/*
 * Pairs a numeric case type id with its name string.
 */
package com.belberix.shield.police.data.remote.entity

data class CaseType(val id: Int, val name: String)
