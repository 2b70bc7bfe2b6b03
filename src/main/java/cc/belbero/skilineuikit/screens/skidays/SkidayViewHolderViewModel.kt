/*
 * Builds the display model for one row of the ski-days list, from either a recorded skiing day or
 * a ticket. Both secondary constructors feed the primary one and share the companion's formatters,
 * so every row gets its day and month text the same way. Ticket rows carry no stats or details and
 * never show lifts. statsText and detailsText are mutable and start null from both constructors.
 */
package cc.belbero.skilineuikit.screens.skidays

import cc.belbero.skilinekit.model.SkiingDayEntity
import cc.belbero.skilinekit.model.TicketEntity
import com.meltero.ada.destinationfoundationkit.date.asLocalDate
import java.text.DecimalFormat
import java.time.format.DateTimeFormatter

data class SkidayViewHolderViewModel(
    val ticketId: Long?,
    val skiingDayId: Long?,
    val title: String?,
    val stats: String?,
    var statsText: String?,
    val details: String?,
    var detailsText: String?,
    val dayText: String,
    val monthText: String,
    val nextItemIsEvent: Boolean,
    val showLifts: Boolean,
    val disabledGraph: Boolean,
) {
    /**
     * Stats is the formatted slope distance, a space, then the lift ride count; details uses
     * default-locale number grouping, so 12345 vertical meters may read "12,345". Lifts show only
     * for two or more rides.
     */
    constructor(nextItemIsEvent: Boolean, skiingDay: SkiingDayEntity, disabledGraph: Boolean): this(
        ticketId = skiingDay.ticketId,
        skiingDayId = skiingDay.id,
        title = skiingDay.resortName,
        stats = formatDistance(skiingDay.slopeDistance) + " ${skiingDay.liftRides}",
        statsText = null,
        details = DecimalFormat.getInstance().format(skiingDay.verticalMeters),
        detailsText = null,
        dayText = dayFormatter.format(skiingDay.date.asLocalDate),
        monthText = monthFormatter.format(skiingDay.date.asLocalDate),
        nextItemIsEvent,
        skiingDay.liftRides > 1,
        disabledGraph
    )

    // Tickets fall back to their creation date when no validity start is set
    constructor(nextItemIsEvent: Boolean, ticket: TicketEntity, disabledGraph: Boolean): this(
        ticketId = ticket.id,
        skiingDayId = null,
        title = ticket.resortName,
        stats = null,
        statsText = null,
        details = null,
        detailsText = null,
        dayText = dayFormatter.format(ticket.validFrom?.asLocalDate ?: ticket.createdDate.asLocalDate),
        monthText = monthFormatter.format(ticket.validFrom?.asLocalDate ?: ticket.createdDate.asLocalDate),
        nextItemIsEvent,
        false,
        disabledGraph
    )

    companion object {
        private val distanceFormatter = DistanceFormatter()
        // "d" gives the day of month without padding, so the 5th reads "5"; "LLL" gives the
        // standalone short month name in the default locale.
        private val dayFormatter = DateTimeFormatter.ofPattern("d")
        private val monthFormatter = DateTimeFormatter.ofPattern("LLL")

        private fun formatDistance(distance: Int): String {
            return distanceFormatter.format(distance.toFloat())
        }
    }

}
