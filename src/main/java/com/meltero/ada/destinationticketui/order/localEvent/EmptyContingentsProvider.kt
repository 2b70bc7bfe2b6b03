package com.meltero.ada.destinationticketui.order.localEvent

import com.meltero.ada.destinationshopkit.localEvents.model.LocalEventsContingent

/**
 * Fallback when no ticket contingent is available.
 */
internal object EmptyContingentsProvider : () -> List<LocalEventsContingent> {

    /**
     * Returns an empty list, never null, so "no contingent" is an ordinary list.
     */
    override fun invoke() = emptyList<LocalEventsContingent>()
}
