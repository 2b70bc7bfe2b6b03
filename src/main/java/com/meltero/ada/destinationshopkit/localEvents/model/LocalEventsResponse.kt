/*
 * Wraps a non-null list of LocalEvent items under the results field.
 */
package com.meltero.ada.destinationshopkit.localEvents.model

data class LocalEventsResponse(
    val results: List<LocalEvent>
)
