// Stand-in for AAChartCore-Kotlin (not served): one series of a chart (name, values, colour), built by chained calls.
package com.github.aachartmodel.aainfographics.aachartcreator

class AASeriesElement {
    internal var name: String = ""
    internal var values: Array<Any> = emptyArray()
    internal var color: String? = null

    fun name(name: String): AASeriesElement = apply { this.name = name }

    /** One value per category; each must be a Number (anything else counts as 0). */
    fun data(data: Array<Any>): AASeriesElement = apply { values = data }

    /** A colour in #RRGGBB form; without one the view picks from its own palette. */
    fun color(color: String): AASeriesElement = apply { this.color = color }
}
