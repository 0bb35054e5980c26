// Stand-in for AAChartCore-Kotlin (not served): the chart description that AAChartView draws, built by chained calls.
package com.github.aachartmodel.aainfographics.aachartcreator

class AAChartModel {
    internal var chartType = AAChartType.Line
    internal var backgroundColor: String? = null
    internal var yAxisTitle = ""
    internal var categories: Array<String> = emptyArray()
    internal var series: Array<AASeriesElement> = emptyArray()
    internal var markerRadius = 4f
    internal var markerSymbol = AAChartSymbolType.Circle
    internal var markerSymbolStyle: AAChartSymbolStyleType? = null
    internal var dataLabelsEnabled = false
    internal var yAxisGridLineWidth = 1f

    fun chartType(type: AAChartType): AAChartModel = apply { chartType = type }

    fun backgroundColor(color: String): AAChartModel = apply { backgroundColor = color }

    fun yAxisTitle(title: String): AAChartModel = apply { yAxisTitle = title }

    fun categories(categories: Array<String>): AAChartModel = apply { this.categories = categories }

    fun series(series: Array<AASeriesElement>): AAChartModel = apply { this.series = series }

    /** Marker radius in dp. */
    fun markerRadius(radius: Float): AAChartModel = apply { markerRadius = radius }

    fun markerSymbol(symbol: AAChartSymbolType): AAChartModel = apply { markerSymbol = symbol }

    fun markerSymbolStyle(style: AAChartSymbolStyleType): AAChartModel = apply { markerSymbolStyle = style }

    /** Writes each value above its bar or point. */
    fun dataLabelsEnabled(enabled: Boolean): AAChartModel = apply { dataLabelsEnabled = enabled }

    /** Width in dp of the horizontal grid lines; 0 draws none. */
    fun yAxisGridLineWidth(width: Float): AAChartModel = apply { yAxisGridLineWidth = width }
}
