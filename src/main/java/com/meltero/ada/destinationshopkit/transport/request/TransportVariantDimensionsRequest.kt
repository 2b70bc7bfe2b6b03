/*
 * Wraps a single route id string, which is its only field.
 */
package com.meltero.ada.destinationshopkit.transport.request

data class TransportVariantDimensionsRequest(
        val routeId: String
)
