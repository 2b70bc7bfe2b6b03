/*
 * Immutable graph point pairing integer x/y coordinates with minute and meter values.
 */
package cc.belbero.skilineuikit.views.skiingDay.skiingDayGraphView

data class SkiingDayGraphPoint(
    val id: Int?,
    val x: Int,
    val y: Int,
    val xMinutes: Double,
    val yMeters: Double,
    val drawPoint: Boolean
)
