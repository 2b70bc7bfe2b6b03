package com.meltero.ada.destinationticketui.order.locker

import com.meltero.ada.destinationshopkit.tickets.TicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.LockerTicketConfiguration
import com.meltero.ada.destinationuser.model.User

/**
 * Copies values from ticketConfig only when it is a LockerTicketConfiguration. Otherwise only
 * travellerId can change.
 */
fun LockerTicketConfiguration.initialTicketConfiguration(ticketConfig: TicketConfiguration?, user: User?) {
    val baseTicketConfig = ticketConfig as? LockerTicketConfiguration

    travellerId = user?.id ?: travellerId
    // Non-null base values win. A null keeps this configuration's current value.
    location = baseTicketConfig?.location ?: location
    roomId = baseTicketConfig?.roomId ?: roomId
    rooms = baseTicketConfig?.rooms ?: rooms
    dateRange = baseTicketConfig?.dateRange ?: dateRange
}
