/*
 * format picks the unit system fixed at construction. A configure step then rewrites this
 * DecimalFormat's digit limits and suffix and returns the scaled magnitude to print.
 */
package cc.belbero.skilineuikit.screens.skidays

import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.abs

/*
 * Formats a distance given in meters as metric or imperial text,
 * depending on the country of the default locale.
 */
class DistanceFormatter : DecimalFormat() {

    /**
     * Every country except the US counts as metric.
     */
    private var isMetric = Locale.getDefault().isO3Country != Locale.US.isO3Country

    companion object {
        private const val metersPerMile  = 1609.344f
        private const val feetPerMile    = 5280f
    }

    fun format(value: Float): String {
        return if (isMetric) super.format(configureMetric(value))
        else super.format(configureImperial(value))
    }

    private fun configureMetric(number: Float): Float {
        // abs drops the sign, so negative input prints as positive.
        var result = abs(number)
        when {
            // 850 gives "850m", 2500 gives "2.5km", and 12345 becomes 12.345, printed as "12km".
            result < 1000f -> {
                maximumIntegerDigits = 3
                maximumFractionDigits = 0
                positiveSuffix = "m"
            }
            result < 10000f -> {
                maximumIntegerDigits = 2
                maximumFractionDigits = 1
                positiveSuffix = "km"
                result /= 1000
            }
            else -> {
                maximumIntegerDigits = 3
                maximumFractionDigits = 0
                groupingSize = 3 // thousands separator
                positiveSuffix = "km"
                result /= 1000
            }
        }
        return result
    }

    private fun configureImperial(number: Float): Float {
        var result = abs(number)
        result /= metersPerMile
        when {
            // Below a tenth of a mile, about 161 m, the distance is shown in feet: 100 m is 0.0621
            // mi, which times 5280 gives about 328, printed as "328ft".
            result < 0.1 -> {
                maximumIntegerDigits = 3
                maximumFractionDigits = 0
                positiveSuffix = "ft"
                result *= feetPerMile
            }
            // 8046.72 m is exactly 5 mi, printed as "5mi". Distances up to 10 mi keep one decimal,
            // and longer ones show whole miles.
            result < 10f -> {
                maximumIntegerDigits = 2
                maximumFractionDigits = 1
                positiveSuffix = "mi"
            }
            else -> {
                maximumIntegerDigits = 4
                maximumFractionDigits = 0
                groupingSize = 3 // thousands separator
                positiveSuffix = "mi"
            }
        }
        return result
    }

}
