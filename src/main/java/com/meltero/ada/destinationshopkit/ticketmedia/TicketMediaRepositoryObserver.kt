package com.meltero.ada.destinationshopkit.ticketmedia

/**
 * Observer listening for changes from the ticket media repository.
 */
interface TicketMediaRepositoryObserver {
    /**
     * Carries no details of the change, so the observer must query the repository again.
     */
    fun ticketMediasDidChange()
}
