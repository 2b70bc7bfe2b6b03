/*
 * Groups an event id, date-time text and chosen variants for a cart request.
 */
package com.meltero.ada.destinationshopkit.localEvents.model

data class LocalEventsCartRequest (
    val id: String,
    val dateTime: String,
    val variants: List<LocalEventsCartRequestVariant>
)
