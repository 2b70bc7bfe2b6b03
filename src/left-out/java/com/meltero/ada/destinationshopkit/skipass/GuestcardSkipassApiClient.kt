/*
 * Turns guestcard skipass queries into calls on the web service's endpoints. Each suspend method
 * wraps its arguments in a guestcard request that carries the card permission ID next to a
 * type-specific payload. It then hands the endpoint's Call and ShopApiClients.parseApiException to
 * execute and returns the Result that execute produces. All work runs inside
 * withContext(Dispatchers.IO), so the request runs off the caller's dispatcher. The methods share
 * no state besides the web service and need no particular call order.
 */
package com.meltero.ada.destinationshopkit.skipass

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.ShopApiClients
import com.meltero.ada.destinationshopkit.skipass.requests.SkipassCartRequest
import com.meltero.ada.destinationshopkit.skipass.requests.SkipassGuestcardCartRequest
import com.meltero.ada.destinationshopkit.skipass.requests.SkipassGuestcardOfferRequest
import com.meltero.ada.destinationshopkit.skipass.requests.SkipassGuestcardPricesRequest
import com.meltero.ada.destinationshopkit.skipass.requests.SkipassGuestcardVariantRequest
import com.meltero.ada.destinationshopkit.skipass.requests.SkipassVariantsRequest
import com.meltero.ada.destinationshopkit.skipass.v2.models.RemoteSkipassOffersV2
import com.meltero.ada.destinationshopkit.skipass.v2.models.RemoteSkipassPriceV2
import com.meltero.ada.destinationshopkit.skipass.v2.models.SkipassOfferRequestV2
import com.meltero.ada.destinationshopkit.skipass.v2.models.SkipassOfferVariantFilterRequestV2
import com.meltero.ada.destinationshopkit.skipass.v2.models.SkipassVariantsResponseV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal class GuestcardSkipassApiClient(private val guestcardSkipassWebService: GuestcardSkipassWebService) {

    suspend fun requestVariants(cardPermissionId: Int, region: String?, day: String?, duration: String?): Result<SkipassVariantsResponseV2?> = withContext(Dispatchers.IO) {
        // SkipassVariantsRequest is filled by position as day, null, region, duration, so its
        // second slot is always null from this client.
        val request = SkipassGuestcardVariantRequest(cardPermissionId = cardPermissionId, typeSpecific = SkipassVariantsRequest(day, null, region, duration))

        guestcardSkipassWebService.execute(guestcardSkipassWebService.service.requestVariants(request), ShopApiClients.parseApiException)
    }

    suspend fun requestOffer(cardPermissionId: Int, region: String?, day: String?, duration: String?, persons: List<SkipassOfferVariantFilterRequestV2>?): Result<RemoteSkipassOffersV2?> = withContext(Dispatchers.IO) {
        val request = SkipassGuestcardOfferRequest(
            cardPermissionId = cardPermissionId,
            typeSpecific = SkipassOfferRequestV2(day, region = region, duration, persons)
        )

        guestcardSkipassWebService.execute(guestcardSkipassWebService.service.requestOffer(request), ShopApiClients.parseApiException)
    }

    suspend fun requestPrices(cardPermissionId: Int, region: String?, duration: String?, age: Int?, media: String?, reduction: String?, dateFrom: Date?, dateTo: Date?): Result<List<RemoteSkipassPriceV2>?> = withContext(Dispatchers.IO) {
        // A new formatter is built on every call because SimpleDateFormat is not thread-safe, and
        // these calls may run concurrently on the IO pool. The device's default zone decides the
        // calendar day, so one instant can format to different days on devices in different zones.
        val locale = Locale.getDefault()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", locale).apply {
            this.timeZone = TimeZone.getDefault()
        }

        // The pattern yields a four-digit year, two-digit month and two-digit day joined by
        // hyphens, with no time part.
        val dateFromString = dateFormat.format(dateFrom)
        // Only the end date is optional: a null dateTo is sent as null rather than formatted.
        val dateToString = dateTo?.let { dateFormat.format(it) }

        // The optional age, media and reduction values are grouped into a nested Filters object,
        // while dates, region and duration sit directly in the type-specific part.
        val request = SkipassGuestcardPricesRequest(
            cardPermissionId = cardPermissionId,
            typeSpecific = SkipassGuestcardPricesRequest.TypeSpecific(dateFromString, dateToString, region, duration, SkipassGuestcardPricesRequest.TypeSpecific.Filters(age, media, reduction))
        )

        guestcardSkipassWebService.execute(guestcardSkipassWebService.service.requestPrices(request), ShopApiClients.parseApiException)
    }

    suspend fun addToCart(cardPermissionId: Int, guestcardId: Int, cartRequest: SkipassCartRequest?): Result<Unit?> = withContext(Dispatchers.IO) {
        // The one skipass goes into a one-element item list, tied to both the card permission and
        // the guestcard it is booked for.
        val request = SkipassGuestcardCartRequest(
            items = listOf(SkipassGuestcardCartRequest.CartItem(cardPermissionId = cardPermissionId, guestcardId = guestcardId, skipass = cartRequest))
        )

        // The cart endpoint is typed as Unit, so a successful Result carries no data.
        guestcardSkipassWebService.execute(guestcardSkipassWebService.service.addToCart(request), ShopApiClients.parseApiException)
    }
}
