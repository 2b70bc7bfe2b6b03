/*
 * Describes one travel date as a string, with an optional search interval and an optional type
 * string.
 */
package com.meltero.ada.destinationshopkit.transport.request

data class TransportTravelDate(
        val date: String,
        val searchInterval: SearchInterval?,
        val type: String?
) {

    data class SearchInterval(
            val before: Int?,
            val after: Int?
    ) {
        companion object {
            /**
             * Shared preset interval whose before and after bounds are both 12.
             */
            val DEFAULT = SearchInterval(before = 12, after = 12)
        }
    }

    enum class TravelDateType(val identifier: String) {

        ARRIVAL("arrival"),
        DEPARTURE("departure")
    }
}
