package cc.belbero.skilinekit.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * The graph of one skiing day; it shares its id with the day.
 */
@Entity(tableName = "ticket_graphs")
class TicketGraphEntity : Identifiable<Long> {
    @PrimaryKey override var id: Long = 0L
    var skiingDayId: Long = 0L
    var minX: Double = 0.0
    var maxX: Double = 0.0
    var minY: Double = 0.0
    var maxY: Double = 0.0
    var stepX: Int = 0
    var stepY: Int = 0
    var graphData: MutableList<GraphPoint> = mutableListOf()
    var date: Date = Date()
}
