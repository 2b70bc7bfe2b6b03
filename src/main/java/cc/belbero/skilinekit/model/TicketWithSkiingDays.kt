package cc.belbero.skilinekit.model

import androidx.room.Embedded
import androidx.room.Relation
import cc.belbero.skilinekit.extensions.getSeasonString
import java.util.Date

class TicketWithSkiingDays {
    @Embedded
    var ticket = TicketEntity()
    @Relation(parentColumn = "id", entityColumn = "ticketId")
    var skiingDays: List<SkiingDayEntity> = emptyList()

    fun firstSkiingDay(): SkiingDayEntity? = skiingDays.minByOrNull { it.date }

    fun lastSkiingDay(): SkiingDayEntity? = skiingDays.maxByOrNull { it.date }

    /**
     * The date the ticket's season is taken from: its first skiing day, else its validity start;
     * null when it has neither.
     */
    fun seasonDate(): Date? = firstSkiingDay()?.date ?: ticket.validFrom

    /**
     * A ticket is refreshed by the sync when forced, or when it belongs to the current season (or
     * to no known season).
     */
    fun canAutoRefresh(force: Boolean): Boolean =
        force || seasonDate()?.let { it.getSeasonString() == Date().getSeasonString() } ?: true
}
