/*
 * Groups lists x and t of strings with y, a list of integer lists.
 */
package com.belberix.shield.police.data.remote.entity.statistics

data class TrendData(val x: List<String>, val y: List<List<Int>>, val t: List<String>)
