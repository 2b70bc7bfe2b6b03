/*
 * Describes what the order screens need from a per-ticket view model: the media a ticket can be
 * issued on, skipass regions, the personalization scope, the traveller fields to collect, and how
 * a ticket's date calendar is set up.
 */
package com.meltero.ada.destinationticketui.order

import android.util.Range
import com.meltero.ada.destinationshopkit.model.Personalization
import com.meltero.ada.destinationshopkit.skipass.model.SkipassRegion
import com.meltero.ada.destinationshopkit.tickets.TicketProperty
import com.meltero.ada.destinationtravellers.PersonViewModel
import com.meltero.ada.destinationwidgetsui.ticket.models.TicketVariantMedium
import java.util.Date
import java.util.UUID

interface OrderViewModel {
    /**
     * Suspending, so callers must run it inside a coroutine.
     */
    suspend fun mediaTypes(tickerId: UUID): List<TicketVariantMedium>
    fun regions(): List<SkipassRegion>
    val personalizationScope: Personalization.Scope?
    fun requiredTravellerFields(): List<PersonViewModel.Field>?
    fun calendarConfiguration(ticketProperty: TicketProperty, ticketId: UUID, stayDateRange: Range<Date>?): CalendarConfiguration
}
