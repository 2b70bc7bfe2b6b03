/*
 * Pairs a variant id with the personalization values entered for it.
 */
package com.meltero.ada.destinationshopkit.localEvents.model

data class LocalEventsCartRequestVariant (
    val id: Long,
    val personalization: List<LocalEventsPersonalizationValue>
)
