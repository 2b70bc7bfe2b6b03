package com.meltero.ada.destinationshopkit.tickets

/**
 * The only member clears local caches; no ticket lookup is declared here.
 */
interface TicketRepository {

    /**
     * Clear the local caches
     */
    fun clearLocalCaches()
}
