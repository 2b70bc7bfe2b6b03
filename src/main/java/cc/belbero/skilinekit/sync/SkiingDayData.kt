/*
 * Holds one skiing day's lift count, vertical meters and slope distance.
 */
package cc.belbero.skilinekit.sync

data class SkiingDayData(val liftCount: Int, val verticalMeters: Int, val slopeDistance: Int)
