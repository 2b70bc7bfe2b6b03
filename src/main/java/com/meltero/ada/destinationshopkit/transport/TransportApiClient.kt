/*
 * Wraps the transport endpoints in suspend functions. Each method builds a Retrofit call from the
 * webservice's service and passes it to the private execute helper. That helper switches to the IO
 * dispatcher itself, so callers may use any coroutine context. It then runs the call through the
 * webservice with the shop clients' shared API exception parser and returns the resulting Result.
 */
package com.meltero.ada.destinationshopkit.transport

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.ShopApiClients
import com.meltero.ada.destinationshopkit.transport.request.TransportCartRequest
import com.meltero.ada.destinationshopkit.transport.request.TransportOfferRequest
import com.meltero.ada.destinationshopkit.transport.request.TransportRouteRequest
import com.meltero.ada.destinationshopkit.transport.request.TransportSegmentRequest
import com.meltero.ada.destinationshopkit.transport.request.TransportUpdateTicketRequest
import com.meltero.ada.destinationshopkit.transport.request.TransportVariantDimensionsRequest
import com.meltero.ada.destinationshopkit.transport.response.TransportStationsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call

class TransportApiClient(private val transportWebservice: TransportWebservice) {
    private val service = transportWebservice.service

    /**
     * All three station lookups use one endpoint. Each fills only some of name, filterSet and
     * stationIds and passes null for the rest, and Retrofit leaves those out of the query.
     */
    suspend fun getStationsByQuery(
        searchQuery: String,
        filterSet: String?
    ): Result<TransportStationsResponse> = execute(service.stations(searchQuery, filterSet, null))

    suspend fun getStationsByFilterSet(filterSet: String?): Result<TransportStationsResponse> =
        execute(service.stations(null, filterSet, null))

    /**
     * Ids go out as one comma-separated query value, so [3, 17] becomes "3,17". An empty list
     * gives an empty value rather than null, so the parameter is still sent.
     */
    suspend fun getStationsById(stationIds: List<Int>): Result<TransportStationsResponse> =
        execute(service.stations(null, null, stationIds.joinToString(",") { it.toString() }))

    suspend fun getRoutes(request: TransportRouteRequest) =
        execute(service.routes(request))

    suspend fun getRoutesWithProductId(
        request: TransportRouteRequest,
        productId: String
    ) = execute(service.routesWithProductId(request, productId))

    suspend fun getSegments(requests: List<TransportSegmentRequest>) =
        execute(service.segments(requests))

    suspend fun updateTickets(requests: List<TransportUpdateTicketRequest>) =
        execute(service.updateTickets(requests))

    /**
     * Only the route id is sent, wrapped in a variant dimensions request body.
     */
    suspend fun getVariants(routeId: String) =
        execute(service.variants(TransportVariantDimensionsRequest(routeId)))

    suspend fun getOffer(request: TransportOfferRequest) =
        execute(service.offers(request))

    suspend fun addToCart(requests: List<TransportCartRequest>) =
        execute(service.cart(requests))

    // Runs the call on the IO dispatcher.
    private suspend fun <T> execute(call: Call<T>): Result<T> =
        withContext(Dispatchers.IO) {
            // Running the call and mapping its errors is left to the webservice, which gets the
            // shop-wide exception parser.
            transportWebservice.execute(call, ShopApiClients.parseApiException)
        }
}
