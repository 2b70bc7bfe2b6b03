/*
 * Declares the Retrofit interface for the shop's transport API. It has a single GET for stations,
 * narrowed by optional query parameters, and POSTs with request bodies for routes, segments,
 * variants, offers, ticket updates and cart additions. TransportApiClient calls these methods only
 * to build calls, and the webservice runs them.
 */
package com.meltero.ada.destinationshopkit.transport

import com.meltero.ada.destinationshopkit.transport.model.TransportConnectionSegmentStructure
import com.meltero.ada.destinationshopkit.transport.request.TransportCartRequest
import com.meltero.ada.destinationshopkit.transport.request.TransportOfferRequest
import com.meltero.ada.destinationshopkit.transport.request.TransportRouteRequest
import com.meltero.ada.destinationshopkit.transport.request.TransportSegmentRequest
import com.meltero.ada.destinationshopkit.transport.request.TransportUpdateTicketRequest
import com.meltero.ada.destinationshopkit.transport.request.TransportVariantDimensionsRequest
import com.meltero.ada.destinationshopkit.transport.response.TransportOfferResponse
import com.meltero.ada.destinationshopkit.transport.response.TransportRoutesResponse
import com.meltero.ada.destinationshopkit.transport.response.TransportStationsResponse
import com.meltero.ada.destinationshopkit.transport.response.TransportVariantDimensionResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TransportEndpoints {
    /**
     * Retrofit drops null query arguments from the URL, so each caller chooses which filters
     * apply.
     */
    @GET("transport/stations")
    fun stations(
        @Query("name") searchQuery: String?,
        @Query("filterSet") filterSet: String?,
        @Query("stationIds") stationIds: String?,
    ): Call<TransportStationsResponse>

    @POST("transport/routes")
    fun routes(@Body routeRequest: TransportRouteRequest): Call<TransportRoutesResponse>

    /**
     * Sends the same body as routes, with the product id filled into the path.
     */
    @POST("transport/routes/{productId}")
    fun routesWithProductId(
        @Body routeRequest: TransportRouteRequest,
        @Path("productId") productId: String
    ): Call<TransportRoutesResponse>

    /**
     * The result type is Unit, so only whether the call succeeds or fails matters, not what the
     * response contains.
     */
    @POST("transport/updateTickets")
    fun updateTickets(@Body requests: List<TransportUpdateTicketRequest>): Call<Unit>

    /**
     * Takes a batch of segment requests and returns a list of segment structures.
     */
    @POST("transport/segments")
    fun segments(@Body requests: List<TransportSegmentRequest>): Call<List<TransportConnectionSegmentStructure>>

    @POST("transport/variants")
    fun variants(@Body request: TransportVariantDimensionsRequest): Call<TransportVariantDimensionResponse>

    @POST("transport/offers")
    fun offers(@Body request: TransportOfferRequest): Call<TransportOfferResponse>

    /**
     * Like updateTickets, sends a list and expects no response content.
     */
    @POST("transport/cart")
    fun cart(@Body requests: List<TransportCartRequest>): Call<Unit>
}
