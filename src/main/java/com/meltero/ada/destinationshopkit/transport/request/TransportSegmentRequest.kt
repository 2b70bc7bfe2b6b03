/*
 * Pairs a connection id string with a list of integer segment values.
 */
package com.meltero.ada.destinationshopkit.transport.request

data class TransportSegmentRequest(
        val connectionId: String,
        val segments: List<Int>
        )
