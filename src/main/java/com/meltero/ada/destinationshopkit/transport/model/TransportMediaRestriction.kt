/*
 * A restriction as a non-null value string and label string.
 */
package com.meltero.ada.destinationshopkit.transport.model

data class TransportMediaRestriction(
    val value: String,
    val label: String
)
