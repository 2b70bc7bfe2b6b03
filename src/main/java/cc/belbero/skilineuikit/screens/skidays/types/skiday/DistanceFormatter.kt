/*
 * Formats a distance in meters as a short string with a unit suffix, using metric units unless the
 * default locale's country is the US. Each call first reconfigures the inherited DecimalFormat
 * digit limits and suffix for the distance's size, then formats the scaled value. Because of this,
 * settings from one call carry over into the next.
 */
package cc.belbero.skilineuikit.screens.skidays.types.skiday

import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.abs

class DistanceFormatter : DecimalFormat() {

  /**
   * Read once at construction, so a later change of default locale is not picked up.
   */
  private var isMetric = Locale.getDefault().isO3Country != Locale.US.isO3Country

  fun format(distanceInMeters: Float): String {
    return if (isMetric) super.format(configureMetric(distanceInMeters)) else super.format(configureImperial(distanceInMeters))
  }

  private fun configureMetric(number: Float): Float {
    var distance = abs(number)
    // Example: 2500 m takes the km branch with one fraction digit and prints 2.5km, while 450 m
    // prints 450m.
    if (distance < 1000f) {
      maximumFractionDigits = 0
      maximumIntegerDigits = 3
      positiveSuffix = "m"
    } else {
      positiveSuffix = "km"
      if (distance < 10000f) {
        maximumFractionDigits = 1
        maximumIntegerDigits = 2
      } else {
        maximumFractionDigits = 0
        maximumIntegerDigits = 3
        groupingSize = 3
      }
      distance /= 1000f
    }
    return distance
  }

  // Converts meters to miles, or to feet for distances below a tenth of a mile
  private fun configureImperial(number: Float): Float {
    var distance = abs(number) / metersPerMile
    // Example: 100 m is about 0.062 mi, which is below 0.1, so it is shown as about 328 ft.
    if (distance < .1) {
      distance *= feetPerMile
      maximumFractionDigits = 0
      maximumIntegerDigits = 3
      positiveSuffix = "ft"
    } else if (distance < 10f) {
      maximumFractionDigits = 1
      maximumIntegerDigits = 2
      positiveSuffix = "mi"
    } else {
      maximumFractionDigits = 0
      maximumIntegerDigits = 4
      groupingSize = 3
      positiveSuffix = "mi"
    }
    return distance
  }

  companion object {
    private const val metersPerMile = 1609.344f
    private const val feetPerMile = 5280f
  }
}
