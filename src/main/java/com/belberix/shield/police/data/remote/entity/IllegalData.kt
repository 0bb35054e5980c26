/*
 * Payload whose only field is the list of IllegalExecution records, which may be empty.
 */
package com.belberix.shield.police.data.remote.entity

data class IllegalData(
    val execution: List<IllegalExecution>
)
