/*
 * Holds the API key and base URL the LunchGate client needs.
 */
package com.meltero.ada.destinationlunchgateapi

data class LunchGateConfiguration(
    val apiKey: String,
    val baseUrl: String
)
