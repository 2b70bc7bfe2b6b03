/*
 * Holds an optional lower and upper integer bound; each may be null on its own.
 */
package com.meltero.ada.destinationshopkit.localEvents.model

data class LocalEventsRestriction(
    val min: Int?,
    val max: Int?
)
