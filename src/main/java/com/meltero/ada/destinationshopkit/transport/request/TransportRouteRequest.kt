/*
 * Holds a route search: departure and arrival station ids, a class string, an outward date and a
 * nullable return date.
 */
package com.meltero.ada.destinationshopkit.transport.request

data class TransportRouteRequest(val departureStationId: Int,
                                 val arrivalStationId: Int,
                                 val travelClass: String,
                                 val outwardTravelDate: TransportTravelDate,
                                 val returnTravelDate: TransportTravelDate?)
