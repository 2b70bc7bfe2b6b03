/*
 * Wraps the guestcard skipass endpoints in suspend functions that return a Result. Each function
 * turns plain arguments into the nested request object that its endpoint expects, gets a Call from
 * the web service's endpoint interface and hands it to the web service's execute with
 * ShopApiClients.parseApiException. All work runs inside withContext(Dispatchers.IO). The card
 * permission id goes into every request, next to a typeSpecific or payload part that holds the
 * skipass fields.
 */
package com.meltero.ada.destinationshopkit.skipass.v2

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.ShopApiClients
import com.meltero.ada.destinationshopkit.skipass.requests.SkipassCartRequest
import com.meltero.ada.destinationshopkit.skipass.requests.SkipassGuestcardCartRequest
import com.meltero.ada.destinationshopkit.skipass.requests.SkipassGuestcardPricesRequest
import com.meltero.ada.destinationshopkit.skipass.requests.SkipassGuestcardVariantRequest
import com.meltero.ada.destinationshopkit.skipass.requests.SkipassVariantsRequest
import com.meltero.ada.destinationshopkit.skipass.v2.models.RemoteSkipassOffersV2
import com.meltero.ada.destinationshopkit.skipass.v2.models.RemoteSkipassPriceV2
import com.meltero.ada.destinationshopkit.skipass.v2.models.SkipassGuestcardOfferRequestV2
import com.meltero.ada.destinationshopkit.skipass.v2.models.SkipassOfferRequestV2
import com.meltero.ada.destinationshopkit.skipass.v2.models.SkipassOfferVariantFilterRequestV2
import com.meltero.ada.destinationshopkit.skipass.v2.models.SkipassVariantsResponseV2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no state besides the web service, so calls can run at the same time and in any order.
 */
class GuestcardSkipassApiClientV2(private val guestcardSkipassWebServiceV2: GuestcardSkipassWebServiceV2) {

    suspend fun requestVariants(
        cardPermissionId: Int,
        region: String,
        day: String,
        duration: String
    ): Result<SkipassVariantsResponseV2> = withContext(Dispatchers.IO) {
        // Variants are asked for a single day: the day becomes dateFrom and dateTo is always sent
        // as null.
        val variantRequest = SkipassGuestcardVariantRequest(
            cardPermissionId,
            typeSpecific = SkipassVariantsRequest(
                dateFrom = day,
                dateTo = null,
                region = region,
                duration = duration
            )
        )
        // The Call is only built here; execute sends it and maps success or failure into the
        // Result.
        val call = guestcardSkipassWebServiceV2.service.requestVariants(variantRequest)
        guestcardSkipassWebServiceV2.execute(call, ShopApiClients.parseApiException)
    }

    /**
     * Fetches offers for one day, with one filter entry per person in persons, passed on as given.
     */
    suspend fun requestOffer(
        cardPermissionId: Int,
        region: String,
        day: String,
        duration: String,
        persons: List<SkipassOfferVariantFilterRequestV2>
    ): Result<RemoteSkipassOffersV2> = withContext(Dispatchers.IO) {
        // The card permission id goes into touristcardPermissionId, not a field named like the
        // argument.
        val request = SkipassGuestcardOfferRequestV2(
            touristcardPermissionId = cardPermissionId,
            typeSpecific = SkipassOfferRequestV2(
                date = day,
                region = region,
                duration = duration,
                persons = persons
            )
        )
        val call = guestcardSkipassWebServiceV2.service.requestOffer(request)
        guestcardSkipassWebServiceV2.execute(call, ShopApiClients.parseApiException)
    }

    /**
     * Unlike the other calls, this one takes Date objects and formats them itself; dateTo, age,
     * media and reduction may be null and are passed on as null.
     */
    suspend fun requestPrices(
        cardPermissionId: Int,
        region: String,
        duration: String,
        age: Int?,
        media: String?,
        reduction: String?,
        dateFrom: Date,
        dateTo: Date?
    ): Result<List<RemoteSkipassPriceV2>> = withContext(Dispatchers.IO) {
        // The format uses ASCII digits and the device's time zone, so the day sent is the local
        // calendar day of each Date.
        val locale = Locale.US
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", locale).apply {
            timeZone = TimeZone.getDefault()
        }
        val formattedFromDate = dateFormat.format(dateFrom)
        // A null dateTo stays null instead of being formatted, so the request can carry only a
        // start day.
        val formattedToDate = dateTo?.let { dateFormat.format(it) }

        // Age, media and reduction are passed by position, so their order must match the Filters
        // constructor.
        val variants = SkipassGuestcardPricesRequest.TypeSpecific(
            dateFrom = formattedFromDate,
            dateTo = formattedToDate,
            region = region,
            duration = duration,
            filters = SkipassGuestcardPricesRequest.TypeSpecific.Filters(
                age,
                media,
                reduction
            )
        )

        val pricesRequest = SkipassGuestcardPricesRequest(
            cardPermissionId,
            typeSpecific = variants
        )
        val call = guestcardSkipassWebServiceV2.service.requestPrices(pricesRequest)
        guestcardSkipassWebServiceV2.execute(call, ShopApiClients.parseApiException)
    }

    /**
     * Sends exactly one cart item, built from the card permission id, the guestcard id and the
     * given skipass payload.
     */
    suspend fun addToCart(
        cardPermissionId: Int,
        guestcardId: Int,
        cartRequest: SkipassCartRequest
    ): Result<Unit> = withContext(Dispatchers.IO) {
        // The endpoint takes a list of items, so the single item is wrapped in a one-element list.
        val request = SkipassGuestcardCartRequest(
            cartItems = listOf(
                SkipassGuestcardCartRequest.CartItem(
                    permissionId = cardPermissionId,
                    guestcardId = guestcardId,
                    payload = cartRequest
                )
            )
        )

        val call = guestcardSkipassWebServiceV2.service.addToCart(request)
        guestcardSkipassWebServiceV2.execute(call, ShopApiClients.parseApiException)
    }
}
