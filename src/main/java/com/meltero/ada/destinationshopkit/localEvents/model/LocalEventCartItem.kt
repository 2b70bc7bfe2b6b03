package com.meltero.ada.destinationshopkit.localEvents.model

import java.util.UUID

/**
 * A cart item (a selection in the basket for a single specific item, used for the creation of a cart request).
 */
data class LocalEventCartItem(
    /** Unique identification of ticket. */
    val ticketId: UUID,
    /** The event's category, if any. */
    val category: String?,
    /** The event's ID. */
    val eventId: Long,
    /** The user's guest card ID, if one is used. */
    val guestcardId: Int?,
    /** The user's permission ID, if one is used. */
    val permissionId: Int?,
    /** The chosen date and time. */
    val dateTime: String,
    /** The selected variants, related to the item's event. */
    var variants: List<LocalEventsCartRequestVariant>
)
