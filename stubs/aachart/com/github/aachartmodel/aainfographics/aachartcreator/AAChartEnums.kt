// Stand-in for AAChartCore-Kotlin (not served): the chart, marker symbol and marker style kinds the app names.
package com.github.aachartmodel.aainfographics.aachartcreator

/** Column draws bars side by side per category; Line joins each series' points. */
enum class AAChartType { Column, Line }

/** Shape of a line chart's point markers. */
enum class AAChartSymbolType { Circle }

/** InnerBlank: the marker is a ring in the series colour with a blank (background) centre. */
enum class AAChartSymbolStyleType { InnerBlank }
