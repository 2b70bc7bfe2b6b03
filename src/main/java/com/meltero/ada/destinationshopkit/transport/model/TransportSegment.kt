/*
 * Describes one leg of a journey between two stations referenced by integer ID. Times, class and
 * descriptive texts are kept as raw, nullable strings. Reservation status is a nested enum parsed
 * from text.
 */
package com.meltero.ada.destinationshopkit.transport.model

data class TransportSegment(
    val id: Int,
    val departureStationId: Int,
    val arrivalStationId: Int,
    val travelClass: String?,
    val mode: String,
    val properties: List<String>?,
    val reservation: Reservation,
    val departureTime: String?,
    val arrivalTime: String?,
    val departureInfo: String?,
    val arrivalInfo: String?,
    val name: String?
) {
    enum class Reservation(val rawValue: String) {
        UNKNOWN("unknown"),
        UNAVAILABLE("unavailable"),
        AVAILABLE("available"),
        REQUIRED("required");

        companion object {
            /**
             * Checks the constants in declaration order and returns the first whose rawValue
             * matches exactly, including case; for example, "Required" does not match.
             */
            fun from(rawValue: String): Reservation {
                values().forEach {
                    if (it.rawValue == rawValue) {
                        return it
                    }
                }
                // Any unrecognised text maps to UNKNOWN instead of throwing.
                return UNKNOWN
            }
        }
    }
}
