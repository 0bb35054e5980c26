/*
 * Holds a chart's x-axis labels, lists of integer y values, and title strings.
 */
package com.belberix.shield.police.data.remote.entity.statistics

data class ChartData(
    val xdata: ArrayList<String>,
    val ydata: ArrayList<List<Int>>,
    val title: ArrayList<String>
)
