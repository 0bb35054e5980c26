/*
 * Pairs an eid and name with its relations and a nullable execution list.
 */
package com.belberix.shield.police.data.remote.entity

data class RelationItem(
    val eid: String,
    val name: String,
    val relation: List<Relation>,
    val execution_list: List<ExecutionItem>?
)
