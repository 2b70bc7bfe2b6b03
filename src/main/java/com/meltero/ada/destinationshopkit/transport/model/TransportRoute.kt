package com.meltero.ada.destinationshopkit.transport.model

import com.meltero.ada.destinationshopkit.adapter.OffsetDateTimeAdapter
import com.meltero.ada.destinationshopkit.common.model.Price
import com.google.gson.annotations.JsonAdapter
import java.time.OffsetDateTime

/**
 * A route is a way between two stations.
 *
 * @property id the id.
 * @property departureStationId the id of the departure station.
 * @property arrivalStationId the id of the arrival station.
 * @property via the optional via string.
 * @property price the optional price.
 * @property segmentsId the id of segments.
 * @property segments the list of transport segments.
 * @property departureTime the departure time.
 * @property arrivalTime the arrival time.
 */
data class TransportRoute(
    val id: String,
    val departureStationId: Int,
    val arrivalStationId: Int,
    val via: String?,
    val price: Price?,
    val segmentsId: String?,
    val segments: List<TransportSegment>,
    @JsonAdapter(OffsetDateTimeAdapter::class)
    val departureTime: OffsetDateTime?,
    @JsonAdapter(OffsetDateTimeAdapter::class)
    val arrivalTime: OffsetDateTime?
) {

    /**
     * Transport class for a route.
     */
    enum class Class(
        val rawValue: String,
    ) {
        /**
         * from matches against these rawValue strings, so changing one stops that value from
         * parsing.
         */
        FIRST("first"),
        SECOND("second"),
        EXCELLENCE("excellence");

        /**
         * Returns if it is selectable.
         */
        fun isSelectable(): Boolean =
            when (this) {
                FIRST,
                SECOND,
                -> true
                // EXCELLENCE is a known class but is never selectable. The when has no else
                // branch, so each new entry must be classified here to compile.
                EXCELLENCE -> false
            }

        companion object {
            /**
             * Returns the class for the raw value, or null if none matches.
             */
            fun from(raw: String): Class? {
                // Exact, case-sensitive match on rawValue. An unknown or differently cased string
                // yields null instead of throwing as valueOf would.
                return entries.firstOrNull { it.rawValue == raw }
            }
        }

    }
}
