package com.meltero.ada.destinationshopkit.localEvents.model

import com.meltero.ada.destinationfoundationkit.date.addTimeUnit
import com.meltero.ada.destinationshopkit.common.model.Image
import com.meltero.ada.destinationshopkit.common.model.IntOptionObject
import com.meltero.ada.destinationshopkit.common.model.Location
import java.util.Calendar
import java.util.Date

/**
 * A local event.
 */
data class LocalEvent(
    /**
     * The local event's ID.
     */
    val id: Long,
    /**
     * The local event's name.
     */
    val name: String,
    /**
     * An event description.
     */
    val description: String?,
    /**
     * An event FAQ.
     */
    val faq: String?,
    /**
     * The event's provider, if available.
     */
    val provider: LocalEventsEventProvider?,
    /**
     * A list of images.
     */
    val images: List<Image>,
    /**
     * The event's leadtime, if available.
     */
    val leadTime: String?,
    /**
     * The event's seasons.
     */
    val seasons: List<IntOptionObject>,
    /**
     * A list of activities, if available.
     */
    val activities: List<IntOptionObject>?,
    /**
     * A list of included services, if available.
     */
    val includedServices: List<IntOptionObject>?,
    /**
     * An event's region, if available.
     */
    val region: IntOptionObject?,
    /**
     * The event's variants.
     */
    val variants: List<LocalEventsVariant>,
    /**
     * The event's location, if available.
     */
    val location: Location?,
    /**
     * The event's availability.
     */
    val availability: LocalEventsAvailability?,
    /**
     * The event's ticket count restriction.
     */
    val ticketCountRestriction: LocalEventsRestriction?,
    /**
     * The event's personalization.
     */
    val personalization: LocalEventsPersonalization
) {
    /**
     * Returns current moved forward by one calendar year, as a default end date when no other end
     * is known. It reads none of this event's fields, so every event gives the same result for the
     * same input. The clock is never read here: the caller supplies current, which keeps the value
     * reproducible.
     */
    fun fallbackEndDate(current: Date) = current.addTimeUnit(amount = 1, calendarUnit = Calendar.YEAR)
}
