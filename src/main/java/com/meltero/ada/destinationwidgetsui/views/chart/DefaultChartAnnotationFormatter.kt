/*
 * Formats both axis values with Double.toString and ignores the supplied unit labels.
 */
package com.meltero.ada.destinationwidgetsui.views.chart

class DefaultChartAnnotationFormatter: ChartAnnotationFormatter {
    override fun formatX(x: Double, dimM: String, dimKM: String) = x.toString()

    override fun formatY(y: Double, dimM: String) = y.toString()
}
