/*
 * Selects the skiing days attached to one ticket by matching ticketId against that ticket's id,
 * keeping the input order.
 */
package cc.belbero.android.screens.addticket

import cc.belbero.skilinekit.model.SkiingDayEntity
import cc.belbero.skilinekit.model.TicketEntity

internal class TicketSkiingDaysFilter(private val ticketEntity: TicketEntity) :
    (List<SkiingDayEntity>) -> List<SkiingDayEntity> {
    override fun invoke(allSkiingDays: List<SkiingDayEntity>): List<SkiingDayEntity> {
        return allSkiingDays
            .filter { skiingDay -> skiingDay.ticketId == ticketEntity.id }
    }
}
