/*
 * Pairs a string id with a string value; neither may be null.
 */
package com.meltero.ada.destinationshopkit.localEvents.model

data class LocalEventsPersonalizationValue(
    val id: String,
    val value: String
)
