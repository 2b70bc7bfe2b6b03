/*
 * Holds one transport route: its identifier, segment ids, start and end, stops in between, and a
 * price kept as text that may be null.
 */
package com.meltero.ada.destinationshopkit.transport

import com.meltero.ada.destinationshopkit.transport.request.TransportRouteIdentifier

data class RouteItem(
    val id: TransportRouteIdentifier,
    val routeSegmentsIds: List<String>,
    val from: String,
    val to: String,
    val vias: List<String>,
    val price: String?,
)
