/*
 * Converts an API ticket graph into an entity whose id and skiingDayId both take the skiing day's
 * id, or 0 when there is no day. Point coordinates are converted to Int, while the bounds are
 * widened to Double.
 */
package cc.belbero.skilinekit.mapping

import cc.belbero.api.ticket.TicketGraph
import cc.belbero.skilinekit.model.GraphPoint
import cc.belbero.skilinekit.model.TicketGraphEntity
import java.util.Date

fun TicketGraphEntity.mapFrom(ticketGraph: TicketGraph) {
    this.id = ticketGraph.skiingDay?.id ?: 0L
    this.skiingDayId = ticketGraph.skiingDay?.id ?: 0L
    this.graphData = ticketGraph.graphData.map {
        GraphPoint().apply {
            this.x = it.x.toInt()
            this.y = it.y.toInt()
            this.lift = it.lift
            this.sectionId = it.sectionId
            this.time = it.time
        }
    }.toMutableList()
    this.maxX = ticketGraph.maxX.toDouble()
    this.maxY = ticketGraph.maxY.toDouble()
    this.minX = ticketGraph.minX.toDouble()
    this.minY = ticketGraph.minY.toDouble()
    this.stepX = ticketGraph.stepX
    this.stepY = ticketGraph.stepY
    // A graph without a skiing day date is stamped with the current time.
    this.date = ticketGraph.skiingDay?.date?.time ?: Date()
}
