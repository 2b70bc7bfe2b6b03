/*
 * Pairs transport offers with their segment, whose ID may be null.
 */
package com.meltero.ada.destinationticketui.order

import com.meltero.ada.destinationshopkit.transport.model.TransportOffer

data class SegmentOffers(val segmentId: Int?, val offers: List<TransportOffer>)
