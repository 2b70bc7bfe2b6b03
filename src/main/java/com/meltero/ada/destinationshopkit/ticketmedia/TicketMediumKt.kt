/*
 * Checks a missing ticket medium against the medium held by a selected ticket property.
 */
package com.meltero.ada.destinationshopkit.ticketmedia

import com.meltero.ada.destinationshopkit.common.model.isPersonal
import com.meltero.ada.destinationshopkit.tickets.TicketField
import com.meltero.ada.destinationshopkit.tickets.TicketProperty

internal fun TicketMedium?.isNotPersonal(selectedProperty: TicketProperty?): Boolean {
    // Any null along the chain fails the != true test, so it counts as not personal.
    return (this == null && selectedProperty != null && ((selectedProperty as? TicketField<*>)?.value as TicketMedium?)?.medium?.isPersonal() != true)
}
