/*
 * Holds the personalization parameters for a variant; the list is non-null but may be empty.
 */
package com.meltero.ada.destinationshopkit.localEvents.model

data class LocalEventsVariantPersonalization(
    val parameters: List<LocalEventsPersonalizationParameter>
)
