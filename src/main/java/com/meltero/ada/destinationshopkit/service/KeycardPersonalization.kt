/*
 * Pairs a string id with a Medium.Keycard model type as a value-compared data class.
 */
package com.meltero.ada.destinationshopkit.service

import com.meltero.ada.destinationshopkit.ticketmedia.Medium

data class KeycardPersonalization(
    val id: String,
    val type: Medium.Keycard.ModelType,
)
