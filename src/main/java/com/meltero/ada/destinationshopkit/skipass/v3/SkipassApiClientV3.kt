/*
 * Wraps the version 3 skipass endpoints in suspend functions that each return a Result. Each
 * method first builds a Retrofit Call from skipassWebService.service, either by picking the dated
 * or undated endpoint or by assembling a request body. It then passes that Call, together with
 * ShopApiClients.parseApiException, to skipassWebService.execute. All of this runs inside
 * withContext(Dispatchers.IO), so execution never happens on the caller's dispatcher. The injected
 * web service is the only state the methods share.
 */
package com.meltero.ada.destinationshopkit.skipass.v3

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.ShopApiClients
import com.meltero.ada.destinationshopkit.skipass.requests.SkipassCartRequest
import com.meltero.ada.destinationshopkit.skipass.requests.SkipassPricesRequest
import com.meltero.ada.destinationshopkit.skipass.requests.SkipassVariantsRequest
import com.meltero.ada.destinationshopkit.skipass.v3.models.RemoteSkipassOffersV3
import com.meltero.ada.destinationshopkit.skipass.v3.models.RemoteSkipassPriceV3
import com.meltero.ada.destinationshopkit.skipass.v3.models.SkipassOfferRequestV3
import com.meltero.ada.destinationshopkit.skipass.v3.models.SkipassOfferVariantFilterRequestV3
import com.meltero.ada.destinationshopkit.skipass.v3.models.SkipassRegionV3
import com.meltero.ada.destinationshopkit.skipass.v3.models.SkipassVariantsResponseV3
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class SkipassApiClientV3(
    private val skipassWebService: SkipassWebServiceV3
) {

    suspend fun getRegions(day: String?): Result<List<SkipassRegionV3>>  = withContext(Dispatchers.IO) {
        // A null day selects the endpoint that has no date query parameter; any other value is
        // passed through as an unformatted string.
        val call = if (day == null) {
            skipassWebService.service.getRegions()
        } else {
            skipassWebService.service.getRegionsWithDate(day)
        }
        // The inspection is silenced because this block already runs on Dispatchers.IO.
        @Suppress("BlockingMethodInNonBlockingContext")
        skipassWebService.execute(call, ShopApiClients.parseApiException)
    }

    /**
     * Works like getRegions: a null day selects the undated endpoint for this single region.
     */
    suspend fun getRegion(regionId: String, day: String?): Result<SkipassRegionV3> = withContext(Dispatchers.IO) {
        val call =
            if (day == null) skipassWebService.service.getRegion(regionId)
            else skipassWebService.service.getRegionWithDate(regionId, day)

        skipassWebService.execute(call, ShopApiClients.parseApiException)
    }

    suspend fun requestVariants(
        region: String,
        dateFrom: String,
        dateTo: String,
        duration: String
    ): Result<SkipassVariantsResponseV3> = withContext(Dispatchers.IO) {
        // The dates here are strings that are sent unchanged, unlike requestPrices, which formats
        // Date values itself.
        val call = skipassWebService.service.requestVariants(
            SkipassVariantsRequest(
                dateFrom = dateFrom,
                dateTo = dateTo,
                region = region,
                duration = duration
            )
        )
        skipassWebService.execute(call, ShopApiClients.parseApiException)
    }

    suspend fun requestPrices(
        region: String,
        duration: String,
        age: Int?,
        media: String?,
        reduction: String?,
        dateFrom: Date,
        dateTo: Date?
    ): Result<List<RemoteSkipassPriceV3>> = withContext(Dispatchers.IO) {
        // A new formatter is created on every call because SimpleDateFormat is not thread-safe.
        // Locale.US keeps the digits ASCII, and the default time zone means a Date at 23:30 local
        // time is sent as that local day.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
            timeZone = TimeZone.getDefault()
        }
        // Each filter may be null on its own; none of them is required.
        val filters = SkipassPricesRequest.Filters(
            age = age,
            media = media,
            reduction = reduction
        )
        // A null dateTo stays null in the body instead of being formatted, so only dateFrom is
        // always present.
        val call = skipassWebService.service.requestPrices(
            SkipassPricesRequest(
                dateFrom = format.format(dateFrom),
                dateTo = dateTo?.let { format.format(it) },
                region = region,
                duration = duration,
                filters = filters
            )
        )
        skipassWebService.execute(call, ShopApiClients.parseApiException)
    }

    /**
     * The day string becomes the request's date field unchanged, and persons is forwarded as
     * given.
     */
    suspend fun requestOffer(
        region: String,
        day: String,
        duration: String,
        persons: List<SkipassOfferVariantFilterRequestV3>
    ): Result<RemoteSkipassOffersV3> = withContext(Dispatchers.IO) {
        val call = skipassWebService.service.requestOffer(
            SkipassOfferRequestV3(
                date = day,
                region = region,
                duration = duration,
                persons = persons
            )
        )
        skipassWebService.execute(call, ShopApiClients.parseApiException)
    }

    /**
     * Success carries no payload, so callers only learn whether the item was added.
     */
    suspend fun addToCart(request: SkipassCartRequest): Result<Unit> = withContext(Dispatchers.IO) {
        val call = skipassWebService.service.addToCart(request)
        skipassWebService.execute(call, ShopApiClients.parseApiException)
    }

}
