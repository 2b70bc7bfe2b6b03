/*
 * Input for tracking a content event. eventType and contentId are required. Every other field
 * defaults to Optional.Absent, which leaves the field out, unlike Optional.Present(null).
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.Optional

data class GeneralContentTrackEvent(
    val eventType: EventType,
    val contentId: String,
    val timestamp: Optional<Int?> = Optional.Absent,
    val variantId: Optional<String> = Optional.Absent,
    val locale: Optional<String> = Optional.Absent,
    val clientType: Optional<String> = Optional.Absent,
    val publishedVersion: Optional<String> = Optional.Absent,
    val revenueInMicros: Optional<Double?> = Optional.Absent,
    val currency: Optional<String> = Optional.Absent,
)
