/*
 * Groups a journey's cards under its id.
 */
package com.meltero.ada.destinationapikit.model

data class Journey(
    val id: String,
    val journeyCards: List<JourneyCard>,
) {
    /**
     * Counts cards whose readAt is null; no cards gives 0.
     */
    val unreadCount
        get() = journeyCards.count { it.readAt == null }
}
