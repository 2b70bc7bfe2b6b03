/*
 * Declares how chart axis values become display text, given unit labels.
 */
package com.meltero.ada.destinationwidgetsui.views.chart

interface ChartAnnotationFormatter {
    fun formatX(x: Double, dimM: String, dimKM: String): String
    fun formatY(y: Double, dimM: String): String
}
