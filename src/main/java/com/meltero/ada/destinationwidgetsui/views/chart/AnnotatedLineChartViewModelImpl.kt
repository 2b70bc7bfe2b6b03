package com.meltero.ada.destinationwidgetsui.views.chart

import kotlin.math.ceil
import okhttp3.internal.toImmutableList

/**
 * Every property below is computed once, at construction, from values; a new data set needs a new
 * instance. Declaration order matters: yMin, yMax and the annotation lists read the step sizes, so
 * moving a property above the one it reads would make it see 0.0.
 */
class AnnotatedLineChartViewModelImpl(
    override val values: List<Coordinate> = emptyList(),
    override val formatter: ChartAnnotationFormatter = DefaultChartAnnotationFormatter()
): AnnotatedLineChartViewModel {

    override val xStepSize: Double = calculateStepSizeX()
    override val yStepSize: Double = calculateStepSizeY()

    override val yMin: Double = calculateMinY()
    override val yMax: Double = calculateMaxY()
    override val xMin: Double = calculateMinX()
    override val xMax: Double = calculateMaxX()

    override val horizontalAnnotationValues: List<Double> = calculateHorizontalAnnotationValues()
    override val verticalAnnotationValues: List<Double> = calculateVerticalAnnotationValues()

    private fun calculateStepSizeX(): Double {
        // Determine the minimum and maximum X value
        val minX = values.minByOrNull {it.x}?.x ?: return 1.0
        // With no values the step falls back to 1.0 and the loop is skipped.
        val maxX = values.maxByOrNull {it.x}?.x ?: return 1.0
        val diffX = maxX - minX
        if (diffX == 0.0) return 1.0

        // Calculate a first approximation of the step size
        val ceilDiffX = ceil(diffX/MAX_BAND_COUNT)

        // Start at factor 1 and iterate through ratios
        var factor = 1.0
        var stepSize = ceilDiffX * factor
        var gridLines = countGridLines(diffX, stepSize)
        // Dividing factor by 2, 2.5, 2 gives steps of 1, 0.5, 0.2, 0.1, 0.05… times ceilDiffX. The
        // while loop repeats the ratios until at least MIN_BAND_COUNT lines fit. Example: diffX 1
        // gives steps 1 (2 lines), 0.5 (3), then 0.2 (6 lines).
        while (gridLines < MIN_BAND_COUNT) {
            for (ratio in ratios) {
                factor /= ratio
                stepSize = ceilDiffX * factor
                gridLines = countGridLines(diffX, stepSize)

                // Break inner loop as soon as the requested amount of
                // grid lines has been met
                if (gridLines >= MIN_BAND_COUNT) {
                    break
                }
            }
        }

        return stepSize
    }

    private fun calculateStepSizeY(): Double {
        // Similar approach to calculateStepSizeX, with the difference
        // aligned to ALIGN_DIVIDER_Y and a starting factor of 1000.

        // Determine the minimum and maximum Y value
        val minY = values.minByOrNull {it.y}?.y ?: return 100.0
        val maxY = values.maxByOrNull {it.y}?.y ?: return 100.0

        // Align the difference to 500
        val diffY = maxY - minY
        if (diffY == 0.0) return 100.0
        // Example: Y 1200..2100 gives diff 900 and ceil(1.8) = 2. Steps are tried as 2000 (2
        // lines), 1000 (2) and 400 (4), so the step is 400.
        val ceilDiffY = ceil(diffY/ALIGN_DIVIDER_Y)

        // Start at factor 1000 and iterate through ratios
        var factor = 1000.0
        var stepSize = ceilDiffY * factor
        var gridLines = countGridLines(diffY, stepSize)
        while (gridLines < MIN_BAND_COUNT) {
            for (ratio in ratios) {
                factor /= ratio
                stepSize = ceilDiffY * factor
                gridLines = countGridLines(diffY, stepSize)

                // Break inner loop as soon as the requested amount of
                // grid lines has been met
                if (gridLines >= MIN_BAND_COUNT) {
                    break
                }
            }
        }

        return stepSize
    }

    private fun calculateMinY() =
        values.minByOrNull { it.y }?.y?.rem(yStepSize)?.let {
            if (it == 0.0) { // The value may land on the line, in this case, return one more step.
                values.minBy { it.y }.y - yStepSize
            } else {
                values.minBy { it.y }.y - it
            }
        } ?: 1.0

    private fun calculateMaxY() =
        values.maxByOrNull { it.y }?.y?.let {
            // One step of headroom above the highest value. This is not snapped to a multiple.
            it + yStepSize
        } ?: yStepSize

    private fun calculateMinX() = values.minByOrNull { it.x }?.x ?: 0.0
    private fun calculateMaxX() = values.maxByOrNull { it.x }?.x ?: 3.0

    /**
     * Counts lines at both ends, e.g. diff 30 with step 5 gives 7.
     */
    private fun countGridLines(diff: Double, stepSize: Double) = ceil(diff/stepSize).toInt() + 1

    private fun calculateHorizontalAnnotationValues(): List<Double> {
        // The +1 lets the sequence overshoot yMax, and only the final value is compared against
        // yMax.
        val limit = ceil((yMax - yMin) / yStepSize) + 1
        val annotationValues = generateSequence(yMin) { it + yStepSize }
            .takeWhile { it <= yMin + (limit * yStepSize) }.toMutableList()

        if ((annotationValues.lastOrNull() ?: 0.0) > yMax) annotationValues.removeLast()
        return annotationValues.toImmutableList()
    }

    private fun calculateVerticalAnnotationValues(): List<Double> {
        // No +1 here. Example: x 0..30 with step 5 gives limit 6 and labels 0, 5, …, 30.
        val limit = ceil(((xMax - xMin) ) / xStepSize)
        val annotationValues = generateSequence(xMin) { it + xStepSize }
            .takeWhile { it <= xMin + (limit * xStepSize) }
            .toMutableList()
        if ((annotationValues.lastOrNull() ?: 0.0) > xMax ) { annotationValues.removeLast() }
        return annotationValues.toImmutableList()
    }

    companion object {
        private const val MAX_BAND_COUNT = 6
        private const val MIN_BAND_COUNT = 4
        private const val ALIGN_DIVIDER_Y = 500

        private val ratios = listOf(2.0, 2.5, 2.0)
    }

}
