/*
 * Holds a single integer count in its request_num field.
 */
package com.belberix.shield.police.data.remote.entity

data class ToolLimitData(val request_num: Int)
