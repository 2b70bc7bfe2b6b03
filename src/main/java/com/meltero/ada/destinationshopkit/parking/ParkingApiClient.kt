/*
 * Wraps the parking shop endpoints as suspend functions. Each call builds a Retrofit Call through
 * parkingWebService.service and passes it, together with ShopApiClients.parseApiException, to
 * parkingWebService.execute, returning that Result unchanged. Every call runs inside
 * withContext(Dispatchers.IO), so callers can await them from the main thread without blocking it.
 * The class holds no state beyond the injected web service.
 */
package com.meltero.ada.destinationshopkit.parking

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.ShopApiClients
import com.meltero.ada.destinationshopkit.model.Day
import com.meltero.ada.destinationshopkit.parking.model.ParkingLocation
import com.meltero.ada.destinationshopkit.parking.model.ParkingVariantDimensions
import com.meltero.ada.destinationshopkit.parking.request.ParkingCartRequestItem
import com.meltero.ada.destinationshopkit.parking.request.ParkingOfferRequest
import com.meltero.ada.destinationshopkit.parking.request.ParkingVariantDimensionsRequest
import com.meltero.ada.destinationshopkit.parking.response.ParkingOfferResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ParkingApiClient(
    private val parkingWebService: ParkingWebService
) {
    /**
     * A null date is passed on as a null query value rather than replaced with a default.
     * Otherwise the Day is sent as its rawValue string.
     */
    suspend fun locations(date: Day?): Result<List<ParkingLocation>> {
        return withContext(Dispatchers.IO) {
            parkingWebService.execute(
                parkingWebService.service.locations(date?.rawValue),
                ShopApiClients.parseApiException
            )
        }
    }

    /**
     * locationId becomes a URL path segment, and date is handled the same way as in locations.
     */
    suspend fun location(locationId: String, date: Day?): Result<ParkingLocation> {
        return withContext(Dispatchers.IO) {
            parkingWebService.execute(
                parkingWebService.service.location(locationId, date?.rawValue),
                ShopApiClients.parseApiException
            )
        }
    }

    suspend fun variants(request: ParkingVariantDimensionsRequest): Result<ParkingVariantDimensions> {
        return withContext(Dispatchers.IO) {
            parkingWebService.execute(
                parkingWebService.service.variants(request),
                ShopApiClients.parseApiException
            )
        }
    }

    suspend fun offers(request: ParkingOfferRequest): Result<ParkingOfferResponse> {
        return withContext(Dispatchers.IO) {
            parkingWebService.execute(
                parkingWebService.service.offers(request),
                ShopApiClients.parseApiException
            )
        }
    }

    /**
     * The response type is Void, so a successful Result carries no payload, only the outcome of
     * the call.
     */
    suspend fun cart(request: List<ParkingCartRequestItem>): Result<Void> {
        return withContext(Dispatchers.IO) {
            parkingWebService.execute(
                parkingWebService.service.cart(request),
                ShopApiClients.parseApiException
            )
        }
    }

    /**
     * orderItemId is sent only as a path segment, and no request body goes with it.
     */
    suspend fun discharge(orderItemId: Long): Result<Void> {
        return withContext(Dispatchers.IO) {
            parkingWebService.execute(
                parkingWebService.service.discharge(orderItemId),
                ShopApiClients.parseApiException
            )
        }
    }
}
