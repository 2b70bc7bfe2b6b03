/*
 * Builds analytics Event values stamped with the current time, a locale and the fixed "android"
 * client type. The like helper picks the event type and delegates to getEvent, while the purchase
 * helper builds its own Event to add revenue and currency.
 */
package com.meltero.ada.destinationapikit.repository

import com.meltero.ada.destinationapikit.model.Event
import com.meltero.ada.destinationapikit.type.EventType
import java.util.Date
import java.util.Locale

object EventsRepositoryEvent {
    private const val CLIENT_TYPE = "android"

    /**
     * Gets an Event depending on its type for the given Content Id/Slug.
     */
    fun getEvent(contentId: String, eventType: EventType, localeCode: String? = null): Event {
        // The timestamp is whole seconds since the epoch: milliseconds are divided by 1000 and
        // then converted to Int, so for example 12345 ms becomes 12.
        val created = (Date().time / 1000).toInt()
        // Without an explicit localeCode, the device default locale's language is used, for
        // example "en" rather than "en_US".
        return Event(eventType = eventType,
                     timestamp = created,
                     contentId = contentId,
                     locale = localeCode ?: Locale.getDefault().language,
                     clientType = CLIENT_TYPE)
    }

    /**
     * Gets a Like/Dislike Event for the given Content Id/Slug.
     */
    fun getLikeEvent(like: Boolean, contentId: String, localeCode: String? = null): Event {
        val eventType = if (like) EventType.CONTENT_LIKE else EventType.CONTENT_DISLIKE
        return getEvent(contentId, eventType, localeCode)
    }

    fun getContentPurchaseEvent(id: String,
                                revenueInMicros: Double,
                                currency: String,
                                localeCode: String? = null): Event {
        val created = (Date().time / 1000).toInt()
        return Event(eventType = EventType.CONTENT_PURCHASE,
                timestamp = created,
                revenueInMicros = revenueInMicros,
                currency = currency,
                contentId = id,
                locale = localeCode ?: Locale.getDefault().language,
                clientType = CLIENT_TYPE)
    }
}
