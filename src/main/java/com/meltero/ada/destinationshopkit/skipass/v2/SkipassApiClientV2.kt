/*
 * Wraps the skipass endpoints in suspend functions. Each function builds a Retrofit Call from the
 * web service's endpoint proxy, then passes it with ShopApiClients.parseApiException to the web
 * service's execute. All of this runs inside withContext(Dispatchers.IO), so the call runs on the
 * IO dispatcher rather than the caller's. Region lookups choose a dated or undated endpoint
 * depending on whether a day is given, while variant, price and offer requests first pack their
 * arguments into request bodies.
 */
package com.meltero.ada.destinationshopkit.skipass.v2

import com.meltero.ada.destinationshopkit.ShopApiClients
import com.meltero.ada.destinationshopkit.skipass.requests.SkipassCartRequest
import com.meltero.ada.destinationshopkit.skipass.requests.SkipassPricesRequest
import com.meltero.ada.destinationshopkit.skipass.requests.SkipassVariantsRequest
import com.meltero.ada.destinationshopkit.skipass.v2.models.SkipassOfferRequestV2
import com.meltero.ada.destinationshopkit.skipass.v2.models.SkipassOfferVariantFilterRequestV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class SkipassApiClientV2(
    private val skipassWebService: SkipassWebServiceV2
) {

    suspend fun getRegions(day: String? = null) = withContext(Dispatchers.IO) {
        // A non-null day selects the endpoint that sends it as the date query, and a null day
        // falls back to the plain regions property.
        val requestCall = day?.let {
            skipassWebService.service.getRegionsWithDate(day)
        } ?: skipassWebService.service.regions
        skipassWebService.execute(requestCall, ShopApiClients.parseApiException)
    }

    suspend fun getRegion(regionId: String, day: String? = null) = withContext(Dispatchers.IO) {
        val requestCall = day?.let {
            skipassWebService.service.getRegionWithDate(regionId, day)
        } ?: skipassWebService.service.getRegion(regionId)
        skipassWebService.execute(requestCall, ShopApiClients.parseApiException)
    }

    suspend fun requestVariants(
        region: String,
        day: String? = null,
        duration: String
    ) = withContext(Dispatchers.IO) {
        // The day is forwarded unchanged, so a null day reaches the request body as null.
        val request = SkipassVariantsRequest(day, null, region = region, duration = duration)
        skipassWebService.execute(skipassWebService.service.requestVariants(request), ShopApiClients.parseApiException)
    }

    suspend fun requestPrices(
        region: String,
        duration: String,
        age: Int?,
        media: String?,
        reduction: String?,
        dateFrom: Date,
        dateTo: Date?
    ) = withContext(Dispatchers.IO) {
        val dateFormat = "yyyy-MM-dd"
        // SimpleDateFormat is not thread-safe, and building it inside the call keeps it from being
        // shared across IO threads; Locale.US keeps the digits ASCII.
        val simpleDateFormat = SimpleDateFormat(dateFormat, Locale.US)
        // Both dates become calendar days in the device's default time zone, so the same Date
        // instant can produce a different day string on devices set to different zones.
        simpleDateFormat.timeZone = TimeZone.getDefault()
        val startDateStr = simpleDateFormat.format(dateFrom)
        // The end date is optional, and a null dateTo stays null in the request instead of being
        // replaced by a default.
        val endDateStr = dateTo?.let { simpleDateFormat.format(it) }
        val filters = SkipassPricesRequest.Filters(age, media, reduction)
        val request = SkipassPricesRequest(startDateStr, endDateStr, region, duration, filters)

        skipassWebService.execute(skipassWebService.service.requestPrices(request), ShopApiClients.parseApiException)
    }

    suspend fun requestOffer(region: String, day: String, duration: String, persons: List<SkipassOfferVariantFilterRequestV2>) = withContext(Dispatchers.IO) {
        val request =
            SkipassOfferRequestV2(day, region, duration, persons)
        skipassWebService.execute(skipassWebService.service.requestOffer(request), ShopApiClients.parseApiException)
    }

    /**
     * The endpoint is typed Call<Unit>, so a successful result carries no response body.
     */
    suspend fun addToCart(request: SkipassCartRequest) = withContext(Dispatchers.IO) {
        skipassWebService.execute(skipassWebService.service.addToCart(request), ShopApiClients.parseApiException)
    }
}
