/*
 * Holds eid, name, level and score, without the nested ShellItems.
 */
package com.belberix.shield.police.data.remote.entity

data class GetShellEntInfoByName(
	val eid: String,
	val level: Int,
	val name: String,
	val score: Int
)
