package cc.belbero.skilinekit.model

import java.util.Calendar
import java.util.Date

/**
 * One point of a ticket graph, kept as JSON in the ticket_graphs table (GraphPointsConverter).
 * time is the "hours:minutes" of the point on the graph's day.
 */
class GraphPoint(
    var x: Int = 0,
    var y: Int = 0,
    var lift: String? = null,
    var sectionId: Int? = null,
    var time: String = ""
)

/**
 * The point's time on the day of [graph], or null when time is not "hours:minutes".
 */
fun GraphPoint.timestamp(graph: TicketGraphEntity): Date? {
    val parts = time.split(":")
    val hours = parts.getOrNull(0)?.toIntOrNull() ?: return null
    val minutes = parts.getOrNull(1)?.toIntOrNull() ?: return null
    return Calendar.getInstance().apply {
        time = graph.date
        set(Calendar.HOUR_OF_DAY, hours)
        set(Calendar.MINUTE, minutes)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time
}

@JvmName("timestampOf")
fun timestamp(point: GraphPoint, graph: TicketGraphEntity): Date? = point.timestamp(graph)
