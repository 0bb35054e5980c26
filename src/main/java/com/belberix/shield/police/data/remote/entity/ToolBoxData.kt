/*
 * Wraps a list of Tool records under a single field named tools.
 */
package com.belberix.shield.police.data.remote.entity

data class ToolBoxData(val tools:List<Tool>)
