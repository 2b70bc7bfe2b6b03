/*
 * Keeps only the skiing events recorded on the ticket graph's skiing day, acting as a list-to-list
 * function.
 */
package cc.belbero.android.screens.addticket

import cc.belbero.api.ticket.TicketGraph
import cc.belbero.skilinekit.model.SkiingEventEntity
import cc.belbero.skilinekit.model.UserEntity

internal class SkiingEventsFilter(
    private val ticketGraph: TicketGraph,
    private val user: UserEntity
) : (List<SkiingEventEntity>) -> List<SkiingEventEntity> {

    override fun invoke(allSkiingEvents: List<SkiingEventEntity>): List<SkiingEventEntity> {
        // The user check does not look at the event, so a day owned by another user yields an
        // empty list.
        return allSkiingEvents.filter { skiingEvent ->
            skiingEvent.skiingDayId == ticketGraph.skiingDay.id && user.id == ticketGraph.skiingDay.userId
        }
    }
}
