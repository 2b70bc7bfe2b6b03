/*
 * Wraps the version 5 skipass endpoints in suspend functions that build the request, run on
 * Dispatchers.IO, and pass the unexecuted Retrofit Call to skipassWebService.execute together with
 * parseApiException. Each function returns whatever execute gives back for that call. The region
 * lookups pick between the dated and undated endpoints depending on whether day is null. Variants
 * and offers take their dates as ready-made strings, while prices take Date values and format them
 * here first.
 */
package com.meltero.ada.destinationshopkit.skipass.v5

import com.meltero.ada.destinationshopkit.ShopApiClients.Companion.parseApiException
import com.meltero.ada.destinationshopkit.skipass.requests.SkipassPricesRequest
import com.meltero.ada.destinationshopkit.skipass.requests.SkipassVariantsRequest
import com.meltero.ada.destinationshopkit.skipass.v5.models.RemoteCartVariantV5
import com.meltero.ada.destinationshopkit.skipass.v5.models.SkipassOfferRequestV5
import com.meltero.ada.destinationshopkit.skipass.v5.models.SkipassOfferVariantFilterRequestV5

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SkipassApiClientV5(internal val skipassWebService: SkipassWebServiceV5) {

    /**
     * Only a null day falls back to getRegions; any non-null string is sent unchecked as the date
     * query parameter.
     */
    suspend fun getRegions(day: String?) = withContext(Dispatchers.IO) {
        skipassWebService.execute(
            day?.let {
                skipassWebService.service.getRegionsWithDate(it)
            } ?: skipassWebService.service.getRegions(),
            parseApiException
        )
    }

    /**
     * This uses the same null-day choice as getRegions, and regionId fills the path segment in
     * both branches.
     */
    suspend fun getRegion(regionId: String, day: String?) = withContext(Dispatchers.IO) {
        skipassWebService.execute(
            day?.let {
                skipassWebService.service.getRegionWithDate(regionId, it)
            } ?: skipassWebService.service.getRegion(regionId),
            parseApiException
        )
    }

    /**
     * Dates and duration go into the body exactly as given, so formatting them is the caller's job
     * here, unlike in requestPrices.
     */
    suspend fun requestVariants(region: String, dateFrom: String, dateTo: String, duration: String) = withContext(Dispatchers.IO) {
        val body = SkipassVariantsRequest(
            dateFrom = dateFrom,
            dateTo = dateTo,
            region = region,
            duration = duration
        )
        skipassWebService.execute(skipassWebService.service.requestVariants(body), parseApiException)
    }

    suspend fun requestPrices(region: String, duration: String, age: Int?, media: String?, reduction: String?, dateFrom: Date, dateTo: Date?) = withContext(Dispatchers.IO) {
        // A fresh formatter is made on each call because SimpleDateFormat is not thread-safe and
        // this code runs on the shared IO pool. It uses the device's default time zone, so the
        // same instant can turn into different calendar days on devices in different zones.
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getDefault() }

        val body = SkipassPricesRequest(
            dateFrom = dateFormatter.format(dateFrom),
            dateTo = dateTo?.let { dateFormatter.format(dateTo) },
            region = region,
            duration = duration,
            filters = SkipassPricesRequest.Filters(age, media, reduction)
        )
        skipassWebService.execute(skipassWebService.service.requestPrices(body), parseApiException)
    }

    suspend fun requestOffer(region: String, day: String, duration: String, persons: List<SkipassOfferVariantFilterRequestV5>) = withContext(Dispatchers.IO) {
        val body = SkipassOfferRequestV5(
            date = day,
            region = region,
            duration = duration,
            persons = persons
        )
        skipassWebService.execute(skipassWebService.service.requestOffer(body), parseApiException)
    }

    /**
     * The list is sent unchanged as the body, so an empty list still makes the request.
     */
    suspend fun addToCart(request: List<RemoteCartVariantV5>) = withContext(Dispatchers.IO) {
        skipassWebService.execute(skipassWebService.service.addToCart(request), parseApiException)
    }
}
