/*
 * Keeps only ticket graphs linked to one of the given skiing days that belongs to the given user.
 */
package cc.belbero.android.screens.addticket

import cc.belbero.skilinekit.model.SkiingDayEntity
import cc.belbero.skilinekit.model.TicketGraphEntity
import cc.belbero.skilinekit.model.UserEntity

internal class TicketGraphsFilter(
    private val skiingDays: List<SkiingDayEntity>,
    private val user: UserEntity
) : (List<TicketGraphEntity>) -> List<TicketGraphEntity> {
    override fun invoke(allTicketGraphs: List<TicketGraphEntity>): List<TicketGraphEntity> {
        // Each graph scans every day, so the cost is graphs times days, and an empty skiingDays
        // yields an empty result.
        return allTicketGraphs.filter { ticketGraph ->
            skiingDays.any { day-> day.userId == user.id &&  day.id == ticketGraph.skiingDayId }
        }
    }
}
