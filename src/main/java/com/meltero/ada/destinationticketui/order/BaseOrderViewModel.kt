package com.meltero.ada.destinationticketui.order

import com.meltero.ada.destinationshopkit.tickets.TicketOrderError

/**
 * Only missing offer parameters is ignorable; every other exception, including other
 * TicketOrderError types, returns false.
 */
private fun Exception.isIgnoreableTicketPipelineError(): Boolean {
    return when (this) {
        is TicketOrderError.OfferHasMissingParameters -> true
        else -> false
    }
}
