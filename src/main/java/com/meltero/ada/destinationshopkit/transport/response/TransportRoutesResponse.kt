package com.meltero.ada.destinationshopkit.transport.response

import com.meltero.ada.destinationshopkit.transport.model.TransportRoute
import com.meltero.ada.destinationshopkit.transport.model.TransportStation

/**
 * Provides the stations and possible trip solutions of a journey.
 * @param stations List of available stations
 * @param outward List of possible trip solutions for an outward journey
 * @param return List of possible trip solutions for an outward and return journey
 */
data class TransportRoutesResponse(
    val stations: List<TransportStation>,
    val outward: List<List<TransportRoute>>,
    val `return`: List<List<TransportRoute>>?
)
