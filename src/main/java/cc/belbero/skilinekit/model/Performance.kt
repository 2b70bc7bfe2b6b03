/*
 * Holds statistics for one measured value; every field is nullable but starts at zero, not null.
 */
package cc.belbero.skilinekit.model

class Performance {
    var value: Double? = 0.0
    var average: Double? = 0.0
    var variance: Double? = 0.0
    var standardDeviation: Double? = 0.0
    var minimum: Double? = 0.0
    var maximum: Double? = 0.0
    var verticalMeters: Int? = 0
    var sampleCount: Int? = 0
}
