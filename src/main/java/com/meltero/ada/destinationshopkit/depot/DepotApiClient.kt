/*
 * Wraps each depot web request in a suspending function that switches to Dispatchers.IO, builds a
 * Retrofit Call from depotWebService.service and passes it to depotWebService.execute with
 * ShopApiClients.parseApiException, returning whatever Result that produces. The date-based
 * requests first turn their Date arguments into day values with dayFromDate using the shared UTC
 * time zone. The only shared state is the pair of companion constants, so the methods can be
 * called in any order and independently of each other.
 */
package com.meltero.ada.destinationshopkit.depot

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.ShopApiClients
import com.meltero.ada.destinationshopkit.depot.model.cart.DepotCartRequestItem
import com.meltero.ada.destinationshopkit.depot.model.locations.DepotLocation
import com.meltero.ada.destinationshopkit.depot.model.offer.DepotOfferRequest
import com.meltero.ada.destinationshopkit.depot.model.offer.DepotOfferResponse
import com.meltero.ada.destinationshopkit.depot.model.offer.DepotOfferVariantFilter
import com.meltero.ada.destinationshopkit.depot.model.permissions.DepotAddPermissionRequestBase
import com.meltero.ada.destinationshopkit.depot.model.permissions.DepotPermissionsResponse
import com.meltero.ada.destinationshopkit.depot.model.permissions.DepotRemovePermissionRequest
import com.meltero.ada.destinationshopkit.depot.model.variants.DepotVariantDimensions
import com.meltero.ada.destinationshopkit.depot.model.variants.VariantsRequest
import com.meltero.ada.destinationshopkit.model.dayFromDate
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.text.SimpleDateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DepotApiClient(private val depotWebService: DepotWebService) {

    /**
     * withContext runs both the call construction and execute on the IO dispatcher, then resumes
     * the caller on its own context with the Result; includeRooms is forwarded unchanged as the
     * request flag.
     */
    suspend fun locations(includeRooms: Boolean): Result<List<DepotLocation>> = withContext(Dispatchers.IO) {
        val call = depotWebService.service.locations(includeRooms)

        depotWebService.execute(call, ShopApiClients.parseApiException)
    }

    /**
     * Uses the overload of locations that takes an id, so the id goes into the URL path and the
     * response is a single location rather than a list.
     */
    suspend fun location(id: String, includeRooms: Boolean): Result<DepotLocation> = withContext(Dispatchers.IO) {
        val call = depotWebService.service.locations(id, includeRooms)

        depotWebService.execute(call, ShopApiClients.parseApiException)
    }

    /**
     * Both ends of the range are reduced to days in the UTC zone, not the device zone, so the day
     * sent depends only on the instant and not on where the device is.
     */
    suspend fun variants(roomId: String, from: Date, to: Date): Result<DepotVariantDimensions> = withContext(Dispatchers.IO) {
        val call = depotWebService.service.variants(
            VariantsRequest(
                roomId,
                VariantsRequest.Date(
                    from.dayFromDate(timeZoneUtc),
                    to.dayFromDate(timeZoneUtc)
                )
            )
        )

        depotWebService.execute(call, ShopApiClients.parseApiException)
    }

    /**
     * Dates are converted the same way as in variants, and exactly one variant filter is sent,
     * carrying only permissionType and rentalPeriod, with its first and last fields null.
     */
    suspend fun offers(
        roomId: String,
        from: Date,
        to: Date,
        permissionType: String,
        rentalPeriod: String
    ): Result<DepotOfferResponse> = withContext(Dispatchers.IO) {
        val call = depotWebService.service.offers(
            DepotOfferRequest(
                roomId,
                DepotOfferRequest.Date(
                    from.dayFromDate(timeZoneUtc),
                    to.dayFromDate(timeZoneUtc)
                ),
                listOf(
                    DepotOfferVariantFilter(
                        null,
                        permissionType,
                        rentalPeriod,
                        null
                    )
                )
            )
        )

        depotWebService.execute(call, ShopApiClients.parseApiException)
    }

    /**
     * The Result type is Void because the cart endpoint declares no response body; success carries
     * no data.
     */
    suspend fun addToCart(cartItems: List<DepotCartRequestItem>): Result<Void> = withContext(Dispatchers.IO) {
        val call = depotWebService.service.addToCart(cartItems)

        depotWebService.execute(call, ShopApiClients.parseApiException)
    }

    suspend fun permissions(orderId: Long, orderItemId: Long): Result<DepotPermissionsResponse> = withContext(Dispatchers.IO) {
        val call = depotWebService.service.permissions(orderId, orderItemId)

        depotWebService.execute(call, ShopApiClients.parseApiException)
    }

    /**
     * The ArrayList is passed through as the request body without copying or checking.
     */
    suspend fun addPermissions(permissions: ArrayList<DepotAddPermissionRequestBase>): Result<Void> = withContext(Dispatchers.IO) {
        val call = depotWebService.service.addPermissions(permissions)

        depotWebService.execute(call, ShopApiClients.parseApiException)
    }

    /**
     * The request object becomes the body of a DELETE request, as declared in DepotEndpoints.
     */
    suspend fun removePermission(removePermissionRequest: DepotRemovePermissionRequest): Result<Void> = withContext(Dispatchers.IO) {
        val call = depotWebService.service.removePermission(removePermissionRequest)

        depotWebService.execute(call, ShopApiClients.parseApiException)
    }

    companion object {
        /**
         * Shared by every instance and used for all day conversions in this class.
         */
        val timeZoneUtc: TimeZone = TimeZone.getTimeZone("UTC")
        /**
         * Formats yyyy-MM-dd in the device's default locale and the default zone from Calendar,
         * unlike the UTC zone used for request days.
         */
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply {
            this.timeZone = Calendar.getInstance().timeZone
        }
    }
}
