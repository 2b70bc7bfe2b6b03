/*
 * Wraps the guestcard skipass endpoints in suspending calls that return a Result instead of a raw
 * Retrofit Call. Each method builds its request body, switches to Dispatchers.IO, and passes the
 * endpoint's Call to the web service's execute together with ShopApiClients.parseApiException. The
 * methods keep no state between calls and can run in any order; they share only the injected web
 * service. Dates reach the server as strings, and only requestPrices turns Date values into
 * strings itself.
 */
package com.meltero.ada.destinationshopkit.skipass.v3

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.ShopApiClients
import com.meltero.ada.destinationshopkit.skipass.requests.SkipassCartRequest
import com.meltero.ada.destinationshopkit.skipass.requests.SkipassGuestcardCartRequest
import com.meltero.ada.destinationshopkit.skipass.requests.SkipassGuestcardPricesRequest
import com.meltero.ada.destinationshopkit.skipass.requests.SkipassGuestcardVariantRequest
import com.meltero.ada.destinationshopkit.skipass.requests.SkipassVariantsRequest
import com.meltero.ada.destinationshopkit.skipass.v3.models.SkipassGuestcardOfferRequestV3
import com.meltero.ada.destinationshopkit.skipass.v3.models.SkipassGuestcardOffersResponseV3
import com.meltero.ada.destinationshopkit.skipass.v3.models.SkipassGuestcardPricesResponseV3
import com.meltero.ada.destinationshopkit.skipass.v3.models.SkipassGuestcardVariantsResponseV3
import com.meltero.ada.destinationshopkit.skipass.v3.models.SkipassOfferRequestV3
import com.meltero.ada.destinationshopkit.skipass.v3.models.SkipassOfferVariantFilterRequestV3
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each public method maps to exactly one endpoint of GuestcardSkipassEndpointsV3, and every
 * caller-supplied card permission id is sent as touristcardPermissionId (or permissionId for the
 * cart).
 */
class GuestcardSkipassApiClientV3(private val guestcardSkipassWebServiceV3: GuestcardSkipassWebServiceV3) {
    suspend fun requestVariants(
        cardPermissionId: Int,
        region: String,
        day: String,
        duration: String
    ): Result<SkipassGuestcardVariantsResponseV3> = withContext(Dispatchers.IO) {
        // SkipassVariantsRequest is built with positional arguments, so their order must match its
        // constructor; the second slot is always left null here.
        guestcardSkipassWebServiceV3.execute(
            guestcardSkipassWebServiceV3.service.requestVariants(
                SkipassGuestcardVariantRequest(
                    touristcardPermissionId = cardPermissionId,
                    typeSpecific = SkipassVariantsRequest(day, null, region, duration)
                )
            ), ShopApiClients.parseApiException
        )
    }

    /**
     * The persons filter list is forwarded unchanged, so an empty list is sent as an empty list
     * rather than being rejected.
     */
    suspend fun requestOffer(
        cardPermissionId: Int,
        region: String,
        day: String,
        duration: String,
        persons: List<SkipassOfferVariantFilterRequestV3>
    ): Result<SkipassGuestcardOffersResponseV3> = withContext(Dispatchers.IO) {
        guestcardSkipassWebServiceV3.execute(
            guestcardSkipassWebServiceV3.service.requestOffer(
                SkipassGuestcardOfferRequestV3(
                    touristcardPermissionId = cardPermissionId,
                    typeSpecific = SkipassOfferRequestV3(
                        date = day,
                        region = region,
                        duration = duration,
                        persons = persons
                    )
                )
            ), ShopApiClients.parseApiException
        )
    }

    suspend fun requestPrices(
        cardPermissionId: Int,
        region: String,
        duration: String,
        age: Int?,
        media: String?,
        reduction: String?,
        dateFrom: Date,
        dateTo: Date?
    ): Result<SkipassGuestcardPricesResponseV3> = withContext(Dispatchers.IO) {
        // A new formatter is created on each call because SimpleDateFormat is not thread-safe and
        // IO-dispatcher coroutines may run in parallel. Locale.US keeps the digits ASCII on any
        // device locale. The default time zone means the device's calendar day is sent: an instant
        // at 23:30 UTC becomes the following day on a UTC+1 device.
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
            timeZone = TimeZone.getDefault()
        }
        val dateFromString = dateFormat.format(dateFrom)
        // A null dateTo stays null in the request body, leaving the range open-ended on the client
        // side.
        val dateToString = dateTo?.let { dateFormat.format(it) }

        guestcardSkipassWebServiceV3.execute(
            guestcardSkipassWebServiceV3.service.requestPrices(
                SkipassGuestcardPricesRequest(
                    touristcardPermissionId = cardPermissionId,
                    typeSpecific = SkipassGuestcardPricesRequest.TypeSpecific(
                        dateFrom = dateFromString,
                        dateTo = dateToString,
                        region = region,
                        duration = duration,
                        filters = SkipassGuestcardPricesRequest.TypeSpecific.Filters(age, media, reduction)
                    )
                )
            ),
            ShopApiClients.parseApiException
        )
    }

    /**
     * Always sends a cart holding exactly one item, so adding several passes takes several calls;
     * success carries no data beyond Result<Unit>.
     */
    suspend fun addToCart(
        cardPermissionId: Int,
        guestcardId: Int,
        cartRequest: SkipassCartRequest
    ): Result<Unit> = withContext(Dispatchers.IO) {
        guestcardSkipassWebServiceV3.execute(
            guestcardSkipassWebServiceV3.service.addToCart(
                SkipassGuestcardCartRequest(
                    cartItems = listOf(
                        SkipassGuestcardCartRequest.CartItem(
                            guestcardId = guestcardId,
                            permissionId = cardPermissionId,
                            payload = cartRequest
                        )
                    )
                )
            ), ShopApiClients.parseApiException
        )
    }
}
