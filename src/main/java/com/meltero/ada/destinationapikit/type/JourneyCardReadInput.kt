/*
 * Input pairing a journeyId with a cardId. Both are required, non-null strings.
 */
package com.meltero.ada.destinationapikit.type

data class JourneyCardReadInput(
    val journeyId: String,
    val cardId: String,
)
