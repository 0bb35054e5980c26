/*
 * Groups eid, name, level and score with a nested ShellItems value.
 */
package com.belberix.shield.police.data.remote.entity

data class GetShellEntDetailInfoByName(
	val eid: String,
	val items: ShellItems,
	val level: Int,
	val name: String,
	val score: Int
)
