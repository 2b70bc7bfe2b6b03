package com.meltero.ada.destinationapikit.model

import com.meltero.ada.destinationapikit.type.EventType
import com.meltero.ada.destinationapikit.type.GeneralContentTrackEvent
import com.apollographql.apollo3.api.Optional

/**
 * Represents a single event and its data to be tracked.
 * @param id Local id of the event
 * @param eventType [EventType] specifying the type of the event.
 * @param timestamp Start timestamp in epoch seconds
 * @param contentId Unique id of the content this event references
 * @param variantId Id of the content variant this events references
 * @param locale Locale variant of the content the event was generated on
 * @param clientType Client type that generated the event (e.g. MOBILE)
 * @param publishedVersion Date identification of the data set used to generate this event
 * @param revenueInMicros Revenue of this event in micros.
 * @param currency Defining the currency type when a revenue event is sent. Must be an ISO 4217 code
 */
data class Event(
    val id: Long = 0,
    val eventType: EventType,
    val timestamp: Int? = null,
    val contentId: String,
    val variantId: String? = null,
    val locale: String? = null,
    val clientType: String? = null,
    val publishedVersion: String? = null,
    val revenueInMicros: Double? = null,
    val currency: String? = null
) {
    /**
     * The local id is not sent. Null optional fields become Optional.Absent, so Apollo leaves them
     * out of the input instead of sending an explicit null. eventType and contentId are always
     * sent.
     */
    fun asApollo() = GeneralContentTrackEvent(
        eventType = eventType,
        contentId = contentId,
        timestamp = Optional.presentIfNotNull(timestamp),
        variantId = Optional.presentIfNotNull(variantId),
        locale = Optional.presentIfNotNull(locale),
        clientType = Optional.presentIfNotNull(clientType),
        publishedVersion = Optional.presentIfNotNull(publishedVersion),
        revenueInMicros = Optional.presentIfNotNull(revenueInMicros),
        currency = Optional.presentIfNotNull(currency)
    )
}
