/*
 * Identifies a single card within a journey by pairing the journey id with the card id.
 */
package com.meltero.ada.destinationapikit.model

data class JourneyCardReadMarker(
    val journeyId: String,
    val cardId: String,
)
