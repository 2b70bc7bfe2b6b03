package com.meltero.ada.destinationshopkit.transport.response

import com.meltero.ada.destinationshopkit.transport.model.TransportStation

/**
 * Provides the available stations.
 * @param results List of available stations
 * @param total Number of total available stations
 */
data class TransportStationsResponse(
    val results: List<TransportStation>,
    val total: Int
)
