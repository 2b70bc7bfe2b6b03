/*
 * Declares the contract for transport shopping. Read-only properties expose routes, segments,
 * connections, stations, variants and frequently requested stations, and suspend calls load
 * stations, routes, connections, variants, segments and offers, add to the cart and update
 * tickets, each wrapped in a Result. ConnectionIdentifier and RouteIdentifier are built from a
 * TransportTicketConfiguration and passed as the key to findConnections and findRoutes. Their
 * equality compares dates by string form, so keys built moments apart from the same ticket still
 * match.
 */
package com.meltero.ada.destinationshopkit.transport

import android.os.Parcelable

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.date.asLocalDate
import com.meltero.ada.destinationfoundationkit.extensions.asDate
import com.meltero.ada.destinationshopkit.tickets.config.MountainRailwayTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.TransportTicketConfiguration
import com.meltero.ada.destinationshopkit.transport.model.TransportConnectionSegmentStructure
import com.meltero.ada.destinationshopkit.transport.model.TransportRoute
import com.meltero.ada.destinationshopkit.transport.model.TransportStation
import com.meltero.ada.destinationshopkit.transport.request.TransportCartRequest
import com.meltero.ada.destinationshopkit.transport.request.TransportOfferRequest
import com.meltero.ada.destinationshopkit.transport.request.TransportSegmentRequest
import com.meltero.ada.destinationshopkit.transport.request.TransportUpdateTicketRequest
import com.meltero.ada.destinationshopkit.transport.response.TransportOfferResponse
import com.meltero.ada.destinationshopkit.transport.response.TransportRoutesResponse
import com.meltero.ada.destinationshopkit.transport.response.TransportVariantDimensionResponse

import kotlinx.parcelize.Parcelize

import java.util.Date

interface TransportRepository {

    val routes: List<TransportRoute>
    val segments: Set<TransportConnectionSegmentStructure>
    val connections: List<TransportRoute>
    val stations: Set<TransportStation>
    val variants: Map<String, TransportVariantDimensionResponse>
    val frequentlyRequestedStations: Map<String?, List<TransportStation>>

    /**
     * Key for findConnections. It is Parcelable, so it can be passed in an Android Bundle.
     */
    @Parcelize
    data class ConnectionIdentifier(
        val departureStationId: Int,
        val arrivalStationId: Int,
        val travelClass: String,
        val outwardDate: Date,
        val returnDate: Date?
    ): Parcelable {
        // Dates are compared through Date.toString, which renders whole seconds in the default
        // time zone, so 12:00:00.000 and 12:00:00.750 on the same day count as equal.
        override fun equals(other: Any?): Boolean =
            if (other is ConnectionIdentifier) {
                departureStationId == other.departureStationId &&
                        arrivalStationId == other.arrivalStationId &&
                        travelClass == other.travelClass &&
                        outwardDate.toString() == other.outwardDate.toString() &&
                        returnDate?.toString() == other.returnDate?.toString()
            } else {
                // For any other type or null, this falls back to Any's reference check, which
                // gives false here.
                super.equals(other)
            }

        // Hashes exactly the fields equals compares, using the same date strings, so equal keys
        // hash alike as HashMap requires; a null returnDate adds 0.
        override fun hashCode(): Int {
            var result = departureStationId
            result = 31 * result + arrivalStationId
            result = 31 * result + travelClass.hashCode()
            result = 31 * result + outwardDate.toString().hashCode()
            result = 31 * result + (returnDate?.toString()?.hashCode() ?: 0)
            return result
        }

        companion object {
            /**
             * Returns null if fromStationId, toStationId, class_ or outwardDate is null, while a
             * null returnDate just gives a one-way key. Both dates pass through
             * connectionRequestAdjustedDate with its default minimum of now, so a past date
             * becomes today before being pinned to noon or 23:59:59 GMT.
             */
            fun init(transportTicket: TransportTicketConfiguration): ConnectionIdentifier? =
                transportTicket.fromStationId?.let { fromStationId ->
                    transportTicket.toStationId?.let { toStationId ->
                        transportTicket.class_?.let { travelClass ->
                            transportTicket.outwardDate?.let { outwardDate ->
                                ConnectionIdentifier(
                                    departureStationId = fromStationId,
                                    arrivalStationId = toStationId,
                                    travelClass = travelClass,
                                    outwardDate = outwardDate.connectionRequestAdjustedDate(),
                                    returnDate = transportTicket.returnDate?.connectionRequestAdjustedDate()
                                )
                            }
                        }
                    }
                }
        }
    }
        /**
         * Key for findRoutes, with the same fields as ConnectionIdentifier plus an optional
         * productId.
         */
        @Parcelize
    data class RouteIdentifier(
        val departureStationId: Int,
        val arrivalStationId: Int,
        val travelClass: String,
        val outwardDate: Date,
        val returnDate: Date?,
        val productId: String?
    ): Parcelable {
        /**
         * productId takes no part in equals or hashCode, so two identifiers that differ only in
         * productId are equal keys.
         */
        override fun equals(other: Any?): Boolean =
            if (other is RouteIdentifier) {
                departureStationId == other.departureStationId &&
                arrivalStationId == other.arrivalStationId &&
                travelClass == other.travelClass &&
                outwardDate.toString() == other.outwardDate.toString() &&
                returnDate?.toString() == other.returnDate?.toString()
            } else {
                super.equals(other)
            }

        override fun hashCode(): Int {
            var result = departureStationId
            result = 31 * result + arrivalStationId
            result = 31 * result + travelClass.hashCode()
            result = 31 * result + outwardDate.toString().hashCode()
            result = 31 * result + (returnDate?.toString()?.hashCode() ?: 0)
            return result
        }

        companion object {
            /**
             * Unlike ConnectionIdentifier.init, this keeps past dates as given; removeTime
             * defaults to false, which leaves the ticket's dates untouched.
             */
            fun init(
                transportTicket: TransportTicketConfiguration,
                removeTime: Boolean = false
            ): RouteIdentifier? =
                transportTicket.fromStationId?.let { fromStationId ->
                    transportTicket.toStationId?.let { toStationId ->
                        transportTicket.class_?.let { travelClass ->
                            transportTicket.outwardDate?.let { ticketOutwardDate ->
                                val outwardDate = if (removeTime) ticketOutwardDate.asLocalDate.asDate else ticketOutwardDate
                                // The removeTime conversion through asLocalDate.asDate can yield
                                // null, and in that case the whole init returns null.
                                outwardDate?.let {
                                    // productId is filled only when the ticket is a
                                    // MountainRailwayTicketConfiguration; for every other ticket
                                    // type it is null.
                                    RouteIdentifier(
                                        departureStationId = fromStationId,
                                        arrivalStationId = toStationId,
                                        travelClass = travelClass,
                                        outwardDate = it,
                                        returnDate = transportTicket.returnDate?.let { returnDate ->
                                            if (removeTime) {
                                                // The return date is truncated the same way as the
                                                // outward date, so both halves of the key agree on
                                                // precision.
                                                returnDate.asLocalDate.asDate
                                            } else {
                                                returnDate
                                            }
                                        },
                                        productId = (transportTicket as? MountainRailwayTicketConfiguration)?.productId
                                    )
                                }
                            }
                        }
                    }
                }
        }
    }

    suspend fun findStation(stationId: Int): Result<TransportStation>
    suspend fun loadStationsByQuery(searchQuery: String, filterSet: String?): Result<List<TransportStation>>
    suspend fun loadStationsById(searchIds: List<Int>?, filterSet: String? = null): Result<List<TransportStation>>
    /**
     * Unlike the station loaders above, this is not a suspend call and returns nothing.
     */
    fun addStationsToCache(stations: List<TransportStation>)

    suspend fun findRoutes(key: RouteIdentifier): Result<TransportRoutesResponse>
    suspend fun findConnections(key: ConnectionIdentifier): Result<TransportRoutesResponse>
    suspend fun findVariants(routeId: String): Result<TransportVariantDimensionResponse>
    suspend fun findSegments(requests: List<TransportSegmentRequest>): Result<List<TransportConnectionSegmentStructure>>
    /**
     * Outward and return route ids go in separate lists, beside one variant filter per person.
     */
    suspend fun findOffers(
        outwardIds: List<String>,
        returnIds: List<String>,
        persons: List<TransportOfferRequest.OfferVariantFilter>
    ): Result<TransportOfferResponse>

    suspend fun addToCart(requests: List<TransportCartRequest>): Result<Unit>
    suspend fun updateTickets(requests: List<TransportUpdateTicketRequest>): Result<Unit>

    /**
     * Not suspend calls, unlike the loaders, so they can be invoked from any non-coroutine code.
     */
    fun clearLocalCaches()
    fun clearOffers()

    /**
     * Takes the same fields as RouteIdentifier plus compareRouteId; it is not a suspend call and
     * its list result may be null.
     */
    fun findEqualSegmentedRoute(
        departureStationId: Int,
        arrivalStationId: Int,
        travelClass: String,
        outwardDate: Date,
        returnDate: Date?,
        compareRouteId: String,
        productId: String?
    ): List<TransportRoute>?

    fun findReturnRoute(
        outwardId: String,
        departureStationId: Int,
        arrivalStationId: Int,
        travelClass: String,
        outwardDate: Date,
        returnDate: Date?,
        productId: String?
    ): String?
}
