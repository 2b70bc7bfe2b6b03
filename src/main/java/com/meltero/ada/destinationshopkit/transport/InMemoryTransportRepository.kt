/*
 * Caches transport data fetched through a TransportApiClient in in-memory sets and maps, and
 * answers later lookups from memory when it can. Stations pile up from every station, route and
 * connection load. Route and connection responses are stored per identifier only when the call
 * succeeds, and offers are stored per OfferKey until any contained offer expires. The synchronous
 * helpers findReturnRoute and findEqualSegmentedRoute only read responses that an earlier
 * findRoutes call stored under an equal RouteIdentifier, so they return null before that.
 * clearOffers empties only the offer cache, while clearLocalCaches empties every cache.
 */
package com.meltero.ada.destinationshopkit.transport

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.map
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationfoundationkit.value
import com.meltero.ada.destinationshopkit.transport.TransportRepository.ConnectionIdentifier
import com.meltero.ada.destinationshopkit.transport.TransportRepository.RouteIdentifier
import com.meltero.ada.destinationshopkit.transport.model.TransportConnectionSegmentStructure
import com.meltero.ada.destinationshopkit.transport.model.TransportRoute
import com.meltero.ada.destinationshopkit.transport.model.TransportStation
import com.meltero.ada.destinationshopkit.transport.request.TransportCartRequest
import com.meltero.ada.destinationshopkit.transport.request.TransportOfferRequest
import com.meltero.ada.destinationshopkit.transport.request.TransportRouteRequest
import com.meltero.ada.destinationshopkit.transport.request.TransportSegmentRequest
import com.meltero.ada.destinationshopkit.transport.request.TransportTravelDate
import com.meltero.ada.destinationshopkit.transport.request.TransportUpdateTicketRequest
import com.meltero.ada.destinationshopkit.transport.response.TransportOfferResponse
import com.meltero.ada.destinationshopkit.transport.response.TransportRoutesResponse
import com.meltero.ada.destinationshopkit.transport.response.TransportStationsResponse
import com.meltero.ada.destinationshopkit.transport.response.TransportVariantDimensionResponse
import java.util.Date

/**
 * Bare-bones implementation of [TransportRepository] that offers shared state and logic, while
 * relying on a [TransportApiClient] for interaction with the ADA Infrastructure.
 *
 * You can override as much, or as little, functionality as you need to satisfy your use case.
 */
open class InMemoryTransportRepository(private val client: TransportApiClient) :
    TransportRepository {
    /**
     * Grows with every station load and is never pruned except by clearLocalCaches; duplicates
     * collapse according to TransportStation equality.
     */
    private val _stations: MutableSet<TransportStation> = mutableSetOf()
    /**
     * Keyed by filter set, where null is a valid key; each key is written once by
     * cacheFrequentStations and then kept.
     */
    private val _frequentlyRequestedStations: MutableMap<String?, List<TransportStation>> =
        mutableMapOf()
    /**
     * Holds only successful findRoutes responses, keyed by the full identifier including dates and
     * productId.
     */
    private val routesResponses: MutableMap<RouteIdentifier, TransportRoutesResponse> =
        mutableMapOf()
    /**
     * Kept apart from routesResponses, so the same stations and class searched through
     * findConnections never hit the route cache.
     */
    private val connectionResponses: MutableMap<ConnectionIdentifier, TransportRoutesResponse> =
        mutableMapOf()
    /**
     * Only ever appended to by findSegments, so repeated segment loads accumulate until
     * clearLocalCaches.
     */
    internal val _segments: MutableSet<TransportConnectionSegmentStructure> = mutableSetOf()
    /**
     * A protected var, so subclasses can swap the whole map; findVariants reads it and
     * cacheVariants writes it.
     */
    protected var variantResponses: MutableMap<String, TransportVariantDimensionResponse> =
        mutableMapOf()
    /**
     * Lookups rely on OfferKey data-class equality, which compares the three lists element by
     * element and in order.
     */
    private val offerResponses: MutableMap<OfferKey, TransportOfferResponse> = mutableMapOf()

    /**
     * @inheritdoc
     */
    override val stations: Set<TransportStation>
        get() = _stations

    /**
     * @inheritdoc
     */
    override val frequentlyRequestedStations: Map<String?, List<TransportStation>>
        get() = _frequentlyRequestedStations

    /**
     * @inheritdoc
     */
    override val routes: List<TransportRoute>
        get() = routesResponses.values
            .map { it.outward.flatten().plus(it.`return`?.flatten().orEmpty()) }
            .flatten()
            .distinct()
            .toList()

    /**
     * @inheritdoc
     */
    override val connections: List<TransportRoute>
        get() = connectionResponses.values
            .map { it.outward.flatten().plus(it.`return`?.flatten().orEmpty()) }
            .flatten()
            .distinct()
            .toList()

    /**
     * @inheritdoc
     */
    override val segments: Set<TransportConnectionSegmentStructure>
        get() = _segments

    /**
     * @inheritdoc
     */
    override val variants: Map<String, TransportVariantDimensionResponse>
        get() = variantResponses

    /**
     * @inheritdoc
     */
    override suspend fun loadStationsByQuery(
        searchQuery: String,
        filterSet: String?
    ): Result<List<TransportStation>> {
        // The unsorted results are added to the station cache; only the returned copy is sorted by
        // name.
        return client.getStationsByQuery(searchQuery, filterSet)
            .map {
                val stations = it.results
                cacheStations(stations)
                stations.sortedBy { station -> station.name }
            }
    }

    /**
     * @inheritdoc
     */
    override suspend fun loadStationsById(
        searchIds: List<Int>?,
        filterSet: String?
    ): Result<List<TransportStation>> {
        // A null id list is treated as empty, which sends the call down the frequent-stations
        // path.
        val searchIds = searchIds.orEmpty()

        // If there are no searchIds, check if there are any stations in "frequentlyRequestedStations" for current filterId
        if (searchIds.isEmpty()) {
            // Only a non-empty cached list short-circuits. An empty list cached earlier is never
            // replaced, so every later call for that filter set goes back to the client.
            this.frequentlyRequestedStations[filterSet]?.takeIf { it.isNotEmpty() }?.let { stations ->
                return Result.init { stations }
            }
        }

        // When searchIds is empty this list is empty too, so control falls through to the
        // filter-set fetch.
        val existingStations = stations.filter { searchIds.contains(it.id) }
        // The cache answers only when the match count equals the number of requested ids. For
        // example, ids [1, 2] with only station 1 cached gives 1 ≠ 2, and both ids are fetched
        // again. Ids [5, 5] with station 5 cached also gives 1 ≠ 2.
        if (existingStations.isNotEmpty() && existingStations.size == searchIds.size) {
            return Result.init { existingStations }
        } else {
            return if (searchIds.isNotEmpty()) {
                client.getStationsById(searchIds)
                    .map {
                        cacheStations(it.results)
                        it.results
                    }
            } else {
                // Reached only when no ids were given; the results fill both the station cache and
                // the frequent-stations entry for this filter set.
                client.getStationsByFilterSet(filterSet)
                    .map {
                        cacheStations(it.results)
                        cacheFrequentStations(it, filterSet)
                        it.results
                    }
            }
        }
    }

    /**
     * @inheritdoc
     */
    override suspend fun findStation(stationId: Int): Result<TransportStation> {
        // Looks only in the station cache and makes no network call, so it fails for any station
        // not loaded yet.
        val station = stations.firstOrNull { it.id == stationId }
        return if (station == null) {
            Result.Failure(IllegalArgumentException("Station $stationId not found"))
        } else {
            Result.Success(station)
        }
    }

    override fun addStationsToCache(stations: List<TransportStation>) {
        cacheStations(stations)
    }

    /**
     * @inheritdoc
     */
    override suspend fun findRoutes(identifier: RouteIdentifier): Result<TransportRoutesResponse> {
        // A cache hit requires an identical identifier; a different date, class or productId means
        // a new request.
        val cachedRoutes = routesResponses[identifier]
        if (cachedRoutes != null) {
            return Result.init { cachedRoutes }
        }

        // Dates are sent at day precision with no search interval, unlike findConnections.
        val outwardDate =
            TransportTravelDate(
                DateFormatter.day.format(identifier.outwardDate),
                null,
                TransportTravelDate.TravelDateType.DEPARTURE.identifier
            )
        // The return leg is typed as ARRIVAL, while the outward leg is typed as DEPARTURE.
        val returnDate = identifier.returnDate?.let {
            TransportTravelDate(
                DateFormatter.day.format(it),
                null,
                TransportTravelDate.TravelDateType.ARRIVAL.identifier
            )
        }

        // If no productId passed use dates, otherwise remove dates
        val consideredReturnDate = if (identifier.productId == null) returnDate else null

        val request = TransportRouteRequest(
            identifier.departureStationId,
            identifier.arrivalStationId,
            identifier.travelClass,
            outwardDate,
            consideredReturnDate
        )
        // A productId selects getRoutesWithProductId, and in that case the request carries no
        // return date; when productId is null, the call falls back to getRoutes.
        val result: Result<TransportRoutesResponse> =  identifier.productId?.let { productId ->
            client.getRoutesWithProductId(
                request,
                productId
            )
        } ?: client.getRoutes(request)

        // Failures are not cached, so the next call with the same identifier retries the client.
        if (result is Result.Success) {
            routesResponses[identifier] = result.value
        }

        // Stations embedded in the response feed the station cache, so findStation can resolve
        // them afterwards.
        result.value?.stations?.apply { cacheStations(this) }
        return result
    }

    /**
     * @inheritdoc
     */
    override fun findReturnRoute(
        outwardId: String,
        departureStationId: Int,
        arrivalStationId: Int,
        travelClass: String,
        outwardDate: Date,
        returnDate: Date?,
        productId: String?
    ): String? {
        // The identifier must match the one findRoutes stored, including returnDate and productId;
        // otherwise the result is null even if a similar search exists.
        val identifier = RouteIdentifier(
            departureStationId,
            arrivalStationId,
            travelClass,
            outwardDate,
            returnDate,
            productId
        )
        val cachedRoutes = routesResponses[identifier]
        return if (cachedRoutes != null) {
            this.returnRouteId(outwardId, cachedRoutes)
        } else {
            null
        }
    }

    override fun findEqualSegmentedRoute(
        departureStationId: Int,
        arrivalStationId: Int,
        travelClass: String,
        outwardDate: Date,
        returnDate: Date?,
        compareRouteId: String,
        productId: String?
    ): List<TransportRoute>? {
        val identifier = RouteIdentifier(
            departureStationId,
            arrivalStationId,
            travelClass,
            outwardDate,
            returnDate,
            productId
        )
        // Returns null when no route search with these exact parameters has been cached.
        val cachedRoutes = routesResponses[identifier] ?: return null
        // The route to compare is looked up across every cached route response, outward and return
        // legs alike, not just the one for this identifier.
        val routeSegments = this.routes.find { it.id == compareRouteId }?.segments ?: return null

        // Only outward routes are compared, and a match needs an equal segments value.
        return cachedRoutes.outward.flatten().filter { it.segments == routeSegments }
    }

    /**
     * @inheritdoc
     */
    override suspend fun findConnections(identifier: ConnectionIdentifier): Result<TransportRoutesResponse> {
        val cachedConnections = connectionResponses[identifier]
        if (cachedConnections != null) {
            return Result.init { cachedConnections }
        }

        // Connections use UTC ISO-8601 timestamps with the default search interval, while
        // findRoutes uses day-only dates.
        val outwardDate = TransportTravelDate(
            DateFormatter.UTC.iso8601.format(identifier.outwardDate),
            TransportTravelDate.SearchInterval.DEFAULT,
            TransportTravelDate.TravelDateType.DEPARTURE.identifier
        )
        val returnDate = identifier.returnDate?.let {
            TransportTravelDate(
                DateFormatter.UTC.iso8601.format(it),
                TransportTravelDate.SearchInterval.DEFAULT,
                TransportTravelDate.TravelDateType.ARRIVAL.identifier
            )
        }
        val request = TransportRouteRequest(
            identifier.departureStationId,
            identifier.arrivalStationId,
            identifier.travelClass,
            outwardDate,
            returnDate
        )
        // Unlike findRoutes, this always calls getRoutes and has no productId path.
        val result = client.getRoutes(request)

        if (result is Result.Success) {
            connectionResponses[identifier] = result.value
        }

        result.value?.stations?.apply { cacheStations(this) }
        return result
    }

    /**
     * @inheritdoc
     */
    override suspend fun findSegments(requests: List<TransportSegmentRequest>): Result<List<TransportConnectionSegmentStructure>> {
        // There is no cache lookup here, so every call reaches the client; successful results are
        // appended to the segment set.
        return client.getSegments(requests)
            .map {
                _segments.addAll(it)
                it
            }
    }

    /**
     * @inheritdoc
     */
    override suspend fun findVariants(routeId: String): Result<TransportVariantDimensionResponse> {
        // A cache hit returns without a network call; failed fetches leave the cache unchanged.
        val cachedResponse = variantResponses[routeId]
        return if (cachedResponse != null) {
            Result.Success(cachedResponse)
        } else {
            client.getVariants(routeId).map {
                cacheVariants(routeId, it)
                it
            }
        }
    }

    /**
     * @inheritdoc
     */
    override suspend fun findOffers(
        outwardIds: List<String>,
        returnIds: List<String>,
        persons: List<TransportOfferRequest.OfferVariantFilter>
    ): Result<TransportOfferResponse> {
        val offerKey = OfferKey(outwardIds, returnIds, persons)
        // This lookup may also evict an expired entry as a side effect.
        val cachedOffer = this.getCachedValidOfferByKey(offerKey)
        return if (cachedOffer != null) {
            Result.Success(cachedOffer)
        } else {
            val request = TransportOfferRequest(outwardIds, returnIds, persons)
            val result = client.getOffer(request)

            // Only successful responses are cached, so a failure is retried on the next call.
            if (result is Result.Success) {
                cacheOffers(offerKey, result.value)
            }

            result
        }
    }

    /**
     * @inheritdoc
     */
    override suspend fun addToCart(requests: List<TransportCartRequest>): Result<Unit> {
        // A pass-through to the client that leaves every cache unchanged.
        return client.addToCart(requests)
    }

    /**
     * @inheritdoc
     */
    override suspend fun updateTickets(requests: List<TransportUpdateTicketRequest>): Result<Unit> {
        // A pass-through to the client that leaves every cache unchanged.
        return client.updateTickets(requests)
    }

    /**
     * @inheritdoc
     */
    override fun clearOffers() {
        // Only offers are dropped; stations, routes, connections, segments and variants stay
        // cached.
        offerResponses.clear()
    }

    /**
     * @inheritdoc
     */
    override fun clearLocalCaches() {
        // Resets every cache, so every later lookup goes back to the client.
        _stations.clear()
        _frequentlyRequestedStations.clear()
        routesResponses.clear()
        connectionResponses.clear()
        variantResponses.clear()
        _segments.clear()
        offerResponses.clear()
    }

    protected fun cacheVariants(key: String, response: TransportVariantDimensionResponse) {
        variantResponses[key] = response
    }

    protected fun getCachedValidOfferByKey(key: OfferKey): TransportOfferResponse? {
        // The time is captured once, so all offers in the response are judged against the same
        // instant.
        val now = Date()
        val cachedOffer = offerResponses[key] ?: return null
        val offers = cachedOffer.offers.flatten()
        // Any expired offer invalidates the cached response
        return if (offers.isNotEmpty() && offers.any { !it.validUntil.after(now) }) {
            offerResponses.remove(key)
            null
        } else {
            cachedOffer
        }
    }

    protected fun cacheOffers(key: OfferKey, response: TransportOfferResponse) {
        this.offerResponses[key] = response
    }

    internal fun cacheStations(stations: List<TransportStation>) {
        _stations.addAll(stations)
    }

    internal fun cacheFrequentStations(stations: TransportStationsResponse, filterSetId: String? = null) {
        // The first response for a filter set wins; later fetches for the same key do not replace
        // it.
        if (!_frequentlyRequestedStations.containsKey(filterSetId)) {
            val results = stations.results.sortedBy { it.name }
            _frequentlyRequestedStations[filterSetId] = results
        }
    }

    private fun returnRouteId(
        outward: String,
        routes: TransportRoutesResponse
    ): String? {
        // The position is counted across the flattened outward list, so nested groups are treated
        // as one sequence.
        val selectedRoutePosition = routes.outward.flatten()
            .indexOfFirst { it.id == outward }

        // indexOfFirst gives -1 when the outward id is not in the response.
        if (selectedRoutePosition<0) return null
        val items = routes.`return`?: return null
        // Pairs routes by position. For example, an outward id at index 2 yields the id of the
        // flattened return route at index 2, or null if the return list has fewer than 3 entries.
        return items.flatten().getOrNull(selectedRoutePosition)?.id
    }

    /**
     * Serves as the offer cache key; because lists compare in order, the same ids in a different
     * order count as a different key.
     */
    data class OfferKey(
        val outward: List<String>,
        val `return`: List<String>,
        val persons: List<TransportOfferRequest.OfferVariantFilter>
    )
}
