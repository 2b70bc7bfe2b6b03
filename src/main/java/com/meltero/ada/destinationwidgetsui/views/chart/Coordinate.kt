package com.meltero.ada.destinationwidgetsui.views.chart

/**
 * One point of a line chart, in the chart's own units (for a tour profile: km along the route and
 * metres of altitude).
 */
data class Coordinate(
    val x: Double,
    val y: Double
)
