/*
 * Describes the data for an annotated line chart: plotted coordinates, axis bounds, annotation
 * values, step sizes and the formatter for the labels.
 */
package com.meltero.ada.destinationwidgetsui.views.chart

interface AnnotatedLineChartViewModel {

    val values: List<Coordinate>
    val xMin: Double
    val xMax: Double
    val yMin: Double
    val yMax: Double

    val formatter: ChartAnnotationFormatter

    val horizontalAnnotationValues: List<Double>
    val verticalAnnotationValues: List<Double>

    val xStepSize: Double
    val yStepSize: Double
}
