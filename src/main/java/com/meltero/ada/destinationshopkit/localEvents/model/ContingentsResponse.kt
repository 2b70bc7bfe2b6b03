/*
 * Holds the list of local event contingents carried in one response.
 */
package com.meltero.ada.destinationshopkit.localEvents.model

data class ContingentsResponse(
    val results: List<LocalEventsContingent>
)
