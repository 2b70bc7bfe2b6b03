/*
 * Turns the outward routes of a transport routes response into display items with station names,
 * vias and a price with a spaced currency symbol. When every outward route ends at Jungfraujoch,
 * one route departing via Grindelwald Terminal is merged with one via Lauterbrunnen or Grindelwald
 * Grund into a single item that carries both route ids. Other routes go through a per-route
 * conversion that drops routes whose stations are missing from the response.
 */
package com.meltero.ada.destinationshopkit.transport

import com.meltero.ada.destinationshopkit.common.model.Price
import com.meltero.ada.destinationshopkit.transport.model.TransportRoute
import com.meltero.ada.destinationshopkit.transport.model.TransportSegment
import com.meltero.ada.destinationshopkit.transport.request.TransportRouteIdentifier
import com.meltero.ada.destinationshopkit.transport.response.TransportRoutesResponse
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import timber.log.Timber

object TransportRouteDeciderAndCombiner {

    const val lauterbrunnenId = 7428
    const val grindelwaldGrundId = 11746
    const val grindelwaldTerminalId = 13752
    const val kleinescheideggId = 14957
    const val jungfraujochId = 13402
    const val eigergletscherId = 11580
    const val eigergletscherWabId = 20063

    private val eigergletscherIds = listOf(eigergletscherId, eigergletscherWabId)

    /**
     * Returns the merged item first, then the remaining routes in their original order. Each early
     * return below falls back to converting every route on its own.
     */
    fun outwardRoutes(response: TransportRoutesResponse): List<RouteItem> {

        val outward = response.outward.flatten()

        // With zero or one route there is nothing to pair, so no merging is attempted.
        if (outward.size < 2) {
            return outward.mapNotNull { route -> route.toRouteItem(response) }
        }

        val allEndStationsAreJungfraujoch = outward.all { it.arrivalStationId == jungfraujochId }
        if (!allEndStationsAreJungfraujoch) {
            return outward.mapNotNull { route -> route.toRouteItem(response) }
        }

        // Each lookup takes the first route that has any segment departing from the given station.
        val routeToGrindelwaldOrLauterbrunnen = outward.find { route -> route.segments.mapNotNull { it?.departureStationId }.contains(grindelwaldTerminalId) }
        val routeToGrindelwald = outward.find { route -> route.segments.mapNotNull { it?.departureStationId }.contains(grindelwaldGrundId) }
        val routeToLauterbrunnen = outward.find { route -> route.segments.mapNotNull { it?.departureStationId }.contains(lauterbrunnenId) }
        // A route via Lauterbrunnen takes precedence over one via Grindelwald Grund
        val connectingRoute = routeToLauterbrunnen ?: routeToGrindelwald

        // Merging needs both halves. For example, with Jungfraujoch routes A via the terminal, B
        // via Lauterbrunnen and C via neither, the result is the merged A+B item followed by C.
        if (routeToGrindelwaldOrLauterbrunnen == null || connectingRoute == null) {
            return outward.mapNotNull { route -> route.toRouteItem(response) }
        }

        // Station names for the merged item come from the terminal route only; the connecting
        // route's stations are never looked up.
        val departureStation = response.stations.find { station -> routeToGrindelwaldOrLauterbrunnen.departureStationId == station.id }
        val arrivalStation = response.stations.find { station -> routeToGrindelwaldOrLauterbrunnen.arrivalStationId == station.id }

        if (departureStation == null || arrivalStation == null) {
            Timber.w("RoutesResponse does not contain all stations defined in route")
            return outward.mapNotNull { route -> route.toRouteItem(response) }
        }

        // Only the terminal route supplies the price and the reservation flag. The list
        // subtraction removes every occurrence of both chosen routes before the rest are
        // converted.
        return listOf(
            RouteItem(
                id = TransportRouteIdentifier.EPR3RouteIdentifier(
                    fast = routeToGrindelwaldOrLauterbrunnen.id,
                    traditional = connectingRoute.id,
                    required = routeToGrindelwaldOrLauterbrunnen.segments.any { it.reservation == TransportSegment.Reservation.REQUIRED },
                    viaLauterbrunnen = routeToLauterbrunnen != null
                ),
                routeSegmentsIds = listOfNotNull(
                    routeToGrindelwaldOrLauterbrunnen.segmentsId,
                    connectingRoute.segmentsId
                ),
                from = departureStation.name,
                to = arrivalStation.name,
                vias = listOfNotNull(routeToGrindelwaldOrLauterbrunnen.via, connectingRoute.via),
                price = routeToGrindelwaldOrLauterbrunnen.price?.formatted()
            )
        ) + (outward - listOf(routeToGrindelwaldOrLauterbrunnen, connectingRoute)).mapNotNull { route -> route.toRouteItem(response) }
    }

    fun containsEigergletscherId(vararg stationIds: Int): Boolean = stationIds.any { it in eigergletscherIds }

    /**
     * Null and non-numeric strings are skipped, so ("11580", "abc", null) yields true while
     * ("abc") yields false.
     */
    fun containsEigergletscherId(vararg stationIds: String?): Boolean = stationIds.mapNotNull { it?.toIntOrNull() }.any { it in eigergletscherIds }

    /**
     * Returns null, and logs a warning, when either end station is absent, so callers using
     * mapNotNull drop the route.
     */
    private fun TransportRoute.toRouteItem(response: TransportRoutesResponse): RouteItem? {
        val departureStation = response.stations.find { station -> departureStationId == station.id }
        val arrivalStation = response.stations.find { station -> arrivalStationId == station.id }

        if (departureStation == null || arrivalStation == null) {
            Timber.w("RoutesResponse does not contain all stations defined in route")
            return null
        }
        // An empty list gives a standard identifier. Otherwise a reservation identifier lists
        // these segment ids in segment order.
        val availableOrRequiredSegmentIds = segments.filter { it.reservation == TransportSegment.Reservation.AVAILABLE || it.reservation == TransportSegment.Reservation.REQUIRED }.map { it.id }

        return RouteItem(
            id = if (availableOrRequiredSegmentIds.isEmpty()) {
                TransportRouteIdentifier.StandardRouteIdentifier(id)
            } else {
                TransportRouteIdentifier.EPR2RouteIdentifier(
                    route = id,
                    reservationSegmentIds = availableOrRequiredSegmentIds
                )
            },
            routeSegmentsIds = listOfNotNull(segmentsId),
            from = departureStation.name,
            to = arrivalStation.name,
            vias = listOfNotNull(via),
            price = price?.formatted()
        )
    }

    /**
     * Uses the default locale's currency pattern for this price's currency code. An unknown code
     * makes Currency.getInstance throw, and the catch then returns the code and the raw value
     * joined by a space.
     */
    private fun Price.formatted(): String {
        try {
            val numberFormat = NumberFormat.getCurrencyInstance()
            numberFormat.currency = Currency.getInstance(this.currency)
            // This takes the symbol from the format's own symbols and puts a single space between
            // it and the amount. For example, "CHF12.50" is spaced as "CHF 12.50".
            val currencySymbol = (numberFormat as? DecimalFormat)?.decimalFormatSymbols?.currencySymbol ?: this.currency
            return numberFormat.format(value).let {
                // If the symbol is empty or missing from the output, the formatted text is
                // returned unchanged.
                if (currencySymbol.isEmpty() || !it.contains(currencySymbol)) return@let it
                val amount = it.replace(currencySymbol, "").trim()
                // Every occurrence of the symbol is removed before the parts are rejoined. A
                // trailing symbol stays trailing, so "12,50CHF" becomes "12,50 CHF".
                if (it.trim().startsWith(currencySymbol)) "$currencySymbol $amount" else "$amount $currencySymbol"
            }
        } catch (e: Exception) {
            Timber.e(e)
            return "${currency} $value"
        }
    }
}
