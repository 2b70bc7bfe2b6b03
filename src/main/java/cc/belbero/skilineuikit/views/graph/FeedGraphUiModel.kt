/*
 * Turns a ticket's graph entity into chart-ready points. Each point gets a minute of the day from
 * its timestamp, and its raw y is scaled into the entity's minY..maxY range. While mapping, it
 * tracks the earliest and latest minutes, widens them by 15 minutes on each side, and formats the
 * height bounds as labels. normalizedPadding later stretches that minute range so fixed pixel
 * margins fit around the data.
 */
package cc.belbero.skilineuikit.views.graph

import cc.belbero.skilinekit.model.TicketGraphEntity
import cc.belbero.skilinekit.model.timestamp
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Calendar.HOUR
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MILLISECOND
import java.util.Calendar.MINUTE
import java.util.Calendar.SECOND
import kotlin.math.abs

class FeedGraphUiModel(graph: TicketGraphEntity) {

    var graphData: List<GraphDataPoint> = emptyList()
    private val minX: Double
    private val maxX: Double
    val minutesMin: Double
    val minutesMax: Double
    val maxMeters: Float
    val minMeters: Float
    val maxMetersFormatted: String
    val minMetersFormatted: String

    init {
        var minTimeStamp = Double.MAX_VALUE
        var maxTimeStamp = 0.0
        var minTime = Double.MAX_VALUE
        var maxTime = 0.0
        this.graphData =
            graph.graphData.map {
                // Points without a lift still become data points, but they are flagged so only
                // points with a lift are drawn as circles.
                val drawPoint = it.lift != null
                val cal = Calendar.getInstance()
                // With no timestamp, the calendar keeps the current time.
                it.timestamp(graph)?.let { date -> cal.time = date }
                val pointTime = cal.time
                cal.set(HOUR, 0)
                cal.set(MINUTE, 0)
                cal.set(SECOND, 0)
                cal.set(MILLISECOND, 0)
                val calcDiff = ((it.timestamp(graph)?.time ?: 0 - cal.timeInMillis) * 100).toFloat() / 10
                if (minTimeStamp > calcDiff) minTimeStamp = calcDiff.toDouble()
                if (maxTimeStamp < calcDiff) maxTimeStamp = calcDiff.toDouble()

                cal.time = pointTime
                // For example, 09:30 gives 9 * 60 + 30 = 570.
                val minuteOfTheDay = cal.get(HOUR_OF_DAY) * 60 + cal.get(MINUTE)
                if (minTime > minuteOfTheDay) minTime = minuteOfTheDay.toDouble()
                if (maxTime < minuteOfTheDay) maxTime = minuteOfTheDay.toDouble()
                // Raw y runs from 0 at the top to 1000 at the bottom. With minY 1000 and maxY
                // 2000, a y of 250 becomes (1 - 0.25) * 1000 + 1000 = 1750.
                GraphDataPoint(
                    if (drawPoint) it.x else null,
                    minuteOfTheDay.toFloat(),
                    ((1 - it.y.toDouble() / 1000) * (graph.maxY - graph.minY) + graph.minY).toFloat(),
                    drawPoint
                )
            }
        this.minX = minTimeStamp
        this.maxX = maxTimeStamp
        // Adds 15 minutes of margin on each side, so points from 08:00 to 18:00 yield a range of
        // 465..1095.
        this.minutesMin = minTime - 15
        this.minutesMax = maxTime + 15
        // Groups thousands with a dot, so a max of 2150.7 is truncated to Int and becomes "2.150
        // m".
        val formatter = DecimalFormat("#,###").apply {
            decimalFormatSymbols = DecimalFormatSymbols().apply {
                groupingSeparator = '.'
            }
        }
        maxMeters = graph.maxY.toFloat()
        minMeters = graph.minY.toFloat()
        maxMetersFormatted = "${formatter.format(graph.maxY.toInt())} m"
        minMetersFormatted = "${formatter.format(graph.minY.toInt())} m"
    }

    // Widens the minute range so that the given pixel paddings fit on both sides of the chart
    fun normalizedPadding(left: Float, right: Float, width: Float): Pair<Float, Float> {
        val start = minutesMax
        val end = minutesMin

        // Example: minutes 480..1080 with 30 px paddings on a 600 px width give 5% each. The unit
        // is 600 / 90 ≈ 6.67 minutes per percent, so the result is about 446.7 to 1113.3.
        val leftPercentage = left / width * 100.0
        val rightPercentage = right / width * 100.0
        val unit = abs(start - end) / (100.0 - leftPercentage - rightPercentage)

        return (end - leftPercentage * unit).toFloat() to (start + rightPercentage * unit).toFloat()
    }
}
