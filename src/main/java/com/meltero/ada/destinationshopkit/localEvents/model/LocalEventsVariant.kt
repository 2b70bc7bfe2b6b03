/*
 * Describes one variant of a local event: its id, its price, a type and a category given as
 * integer options, and optional age and ticket-count bounds, availability and personalization
 * settings.
 */
package com.meltero.ada.destinationshopkit.localEvents.model

import com.meltero.ada.destinationshopkit.common.model.IntOptionObject
import com.meltero.ada.destinationshopkit.common.model.Price

data class LocalEventsVariant(
    val id: Long,
    val price: Price,
    val type: IntOptionObject,
    val category: IntOptionObject,
    val ageRestriction: LocalEventsRestriction?,
    val ticketCountRestriction: LocalEventsRestriction?,
    val availability: LocalEventsAvailability?,
    val personalization: LocalEventsVariantPersonalization?
)
