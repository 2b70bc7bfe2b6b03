/*
 * Suspending check the host app implements to say whether it has a ticket with the given numeric
 * id, so callers must invoke it from a coroutine.
 */
package com.meltero.ada.destinationwalletui.environment

interface TicketsProvider {
    suspend fun hasTicket(ticketId: Long): Boolean
}
