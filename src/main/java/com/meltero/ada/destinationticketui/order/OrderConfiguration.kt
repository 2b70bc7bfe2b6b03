package com.meltero.ada.destinationticketui.order

import com.meltero.ada.destinationrouting.ContentIdentifier
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationshopkit.guestcard.GuestcardData

/**
 * Represents the configuration for orders.
 *
 * @property trackingContentId The content identifier used for tracking.
 * @property excludedMedias List of excluded media.
 * @property defaultTicketTitle Pluralized default title for tickets.
 * @property guestCardData Guest card data.
 * @property isSingleTicketState Flag indicating if it's a single-ticket state.
 */
data class OrderConfiguration(
    val trackingContentId: ContentIdentifier?,
    val excludedMedias: List<MediaType>,
    val defaultTicketTitle: PluralizedTitle?,
    val guestCardData: GuestcardData? = null,
    val isSingleTicketState: Boolean,
) {
    /**
     * Derived on every read rather than stored, so it follows guestCardData after copy(); true
     * exactly when guest card data is present.
     */
    val clearNonEmptyCart: Boolean
        get() = guestCardData != null
}
