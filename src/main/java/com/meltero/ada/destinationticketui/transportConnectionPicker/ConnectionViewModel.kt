/*
 * Holds the display state of one transport connection: formatted times, a duration in
 * milliseconds, whether it is selected, and a seat availability level. The companion factories
 * build it from a TransportRoute and return null when its departure or arrival time is missing.
 * updateAvailability returns a copy with a level worked out from a seat contingent. Every change
 * gives a new instance, and availabilityLoading starts true and is left unchanged by this code.
 */
package com.meltero.ada.destinationticketui.transportConnectionPicker

import com.meltero.ada.destinationfoundationkit.util.formattedTime
import com.meltero.ada.destinationshopkit.transport.model.TransportConnectionSegmentStructure
import com.meltero.ada.destinationshopkit.transport.model.TransportRoute
import com.meltero.ada.destinationticketui.transportVBahnPicker.ArrivalInfo

data class ConnectionViewModel(
    val connectionId: String,
    val fromTime: String,
    val toTime: String,
    val duration: Long?,
    val isSelected: Boolean,
    val availabilityLoading: Boolean = true,
    val availability: Availability = Availability.UNKNOWN,
) {

    /**
     * Worked out from the constructor values, so each copy recomputes it from its own times.
     */
    val timeInfo = "$fromTime - $toTime"

    enum class Availability {
        SOLD_OUT,
        BAD,
        MEDIUM,
        GOOD,
        ALL_AVAILABLE,
        UNKNOWN,
    }

    /**
     * Negative and zero totals are handled first, so the division never divides by zero. A null
     * available counts as 0, giving SOLD_OUT. Example: 6 of 10 gives 0.6, which is MEDIUM. 12 of
     * 10 is clamped to 1, which is ALL_AVAILABLE.
     */
    fun updateAvailability(seatContingent: TransportConnectionSegmentStructure.SeatContingent): ConnectionViewModel {
        if (seatContingent.total < 0) return copy(availability = Availability.UNKNOWN)
        if (seatContingent.total == 0) return copy(availability = Availability.SOLD_OUT)

        val percentage = ((seatContingent.available ?: 0).toFloat() / seatContingent.total).coerceIn(0f, 1f)

        val availability = when {
            percentage == 1f -> Availability.ALL_AVAILABLE
            percentage <= 1f && percentage > .8f -> Availability.GOOD
            percentage <= .8f && percentage > .5f -> Availability.MEDIUM
            percentage <= .5f && percentage > 0f -> Availability.BAD
            else -> Availability.SOLD_OUT
        }

        return copy(availability = availability)
    }

    companion object {
        fun init(
            route: TransportRoute,
            isSelected: Boolean,
        ): ConnectionViewModel? {
            val departureTime = route.departureTime ?: return null
            val arrivalTime = route.arrivalTime ?: return null

            // The duration is arrival minus departure in epoch milliseconds. Example: 08:00 to
            // 09:30 gives 5,400,000.
            val duration = arrivalTime.toInstant().toEpochMilli() - departureTime.toInstant().toEpochMilli()

            return ConnectionViewModel(
                connectionId = route.id,
                fromTime = departureTime.formattedTime,
                toTime = arrivalTime.formattedTime,
                duration = duration,
                isSelected = isSelected,
            )
        }

        fun initWithArrivalTime(
            route: TransportRoute,
            returnTripArrivalInfo: ArrivalInfo?,
            isSelected: Boolean,
        ): ConnectionViewModel? {
            val returnTripArrivalTime = returnTripArrivalInfo?.arrivalTime
            val departureTime = route.departureTime ?: return null
            val arrivalTime = route.arrivalTime ?: return null
            // This duration is the route's departure minus the given arrival time, not the route's
            // own span. Example: arrival 12:00 and departure 14:00 give 7,200,000. Without arrival
            // info it is null.
            val duration = if (returnTripArrivalTime != null) {
                departureTime.toInstant().toEpochMilli() - returnTripArrivalTime.toInstant().toEpochMilli()
            } else {
                null
            }

            return ConnectionViewModel(
                connectionId = route.id,
                fromTime = departureTime.formattedTime,
                toTime = arrivalTime.formattedTime,
                duration = duration,
                isSelected = isSelected,
            )
        }
    }
}
