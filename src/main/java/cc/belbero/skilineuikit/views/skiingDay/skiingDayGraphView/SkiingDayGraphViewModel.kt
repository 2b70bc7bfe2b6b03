/*
 * Holds what a chart needs to draw one skiing day's ticket graph: points in minutes of the day and
 * meters, the range on each axis, the label bounds and the highlighted point. create fills an
 * instance from a TicketGraphEntity, and the two lookups use indexes that count only the points
 * with drawPoint set.
 */
package cc.belbero.skilineuikit.views.skiingDay.skiingDayGraphView

import cc.belbero.skilinekit.model.TicketGraphEntity
import com.github.mikephil.charting.data.Entry
import timber.log.Timber
import kotlin.math.roundToInt

class SkiingDayGraphViewModel {
    var graphPoints = listOf<SkiingDayGraphPoint>()
    var showTicketGraph = false

    var minMinutes = 0.0
    var maxMinutes = 0.0

    var minMeters = 0.0
    var maxMeters = 0.0

    var minMetersLabel = 0
    var maxMetersLabel = 0

    var showTriangle = false
    var highlightedItem: SkiingDayGraphPoint? = null
    fun updateHighlightedBar(index: Int) {
        // An index outside that filtered list clears the highlight to null.
        val selectedItem = graphPoints.filter { it.drawPoint }.getOrNull(index)
        if (selectedItem != highlightedItem) {
            highlightedItem = selectedItem
        }
    }

    fun getDrawPointIndexFromEntry(entry: Entry): Int {
        Timber.d("Selected chart entry: $entry")
        val items = graphPoints.filter { it.drawPoint }
        // Both coordinates are rounded before comparing. If nothing matches, indexOf(null) returns
        // -1.
        val item = items.firstOrNull {
            it.xMinutes.roundToInt() == entry.x.roundToInt()
                    && it.yMeters.roundToInt() == entry.y.roundToInt()
        }

        return items.indexOf(item)
    }
    companion object {
        fun create(
            ticketGraph: TicketGraphEntity,
            showTicketGraph: Boolean,
        ): SkiingDayGraphViewModel {
            // With no points, the minimums stay at Double.MAX_VALUE; the maximums never drop below
            // 0.0.
            var minMinutes = Double.MAX_VALUE
            var maxMinutes = 0.0
            var minMeters = Double.MAX_VALUE
            var maxMeters = 0.0
            val graphPoints = if (!showTicketGraph) listOf() else ticketGraph.graphData.map {
                // the time is given as "hours:minutes" and converted to minutes of the day
                val timeParts = it.time.split(":")
                // Example: "9:30" gives 9*60+30 = 570. Text without a colon is used for both
                // parts, so "7" gives 427, and a part that does not parse counts as 0.
                val minute = (timeParts.firstOrNull()?.toIntOrNull() ?: 0) * 60 +
                        (timeParts.lastOrNull()?.toIntOrNull() ?: 0)
                if (minute < minMinutes) minMinutes = minute.toDouble()
                if (minute > maxMinutes) maxMinutes = minute.toDouble()
                val meters = yValue(
                    relativeV = it.y.toDouble(),
                    minV = ticketGraph.minY.toDouble(),
                    maxV = ticketGraph.maxY.toDouble(),
                )
                if (meters < minMeters) minMeters = meters
                if (meters > maxMeters) maxMeters = meters
                // Points without a lift get null as their first value, but they still count toward
                // the min and max ranges.
                val showPoint = it.lift != null
                SkiingDayGraphPoint(
                    if (showPoint) it.x else null,
                    it.x,
                    it.y,
                    minute.toDouble(),
                    meters,
                    showPoint,
                )
            }

            return SkiingDayGraphViewModel().apply {
                this.graphPoints = graphPoints.sortedBy { it.x }
                this.showTicketGraph = showTicketGraph
                this.minMinutes = minMinutes
                this.maxMinutes = maxMinutes
                this.minMeters = minMeters
                this.maxMeters = maxMeters
                this.minMetersLabel = ticketGraph.minY.toInt()
                this.maxMetersLabel = ticketGraph.maxY.toInt()
            }
        }

        // relativeV is given in thousandths from the top of the range
        private fun yValue(relativeV: Double, minV: Double, maxV: Double): Double {
            // Example: with minV 1000 and maxV 2000, a relativeV of 250 gives 0.75*1000+1000 =
            // 1750. A relativeV of 0 maps to maxV and 1000 maps to minV.
            return (1 - relativeV / 1000) * (maxV - minV) + minV
        }
    }
}
