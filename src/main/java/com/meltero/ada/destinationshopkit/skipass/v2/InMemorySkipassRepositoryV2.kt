/*
 * Serves ski pass regions, variant options, prices and offers through a read-through cache. Each
 * suspend load method checks the in-memory store first and, on a miss, calls the v2 API client on
 * the IO dispatcher, maps the response into UI models and writes them back before returning. The
 * non-suspend accessors only read that store, so they return null or empty until the matching load
 * call has filled it. Exceptions from the client or the mapping are caught and returned as
 * Result.Failure rather than thrown. Cart additions go straight to the API and drop the related
 * offer from the cache.
 */
package com.meltero.ada.destinationshopkit.skipass.v2

import android.content.res.Resources
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.getException
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationshopkit.common.model.DurationUiModel
import com.meltero.ada.destinationshopkit.skipass.SkipassLocalStorage
import com.meltero.ada.destinationshopkit.skipass.SkipassMemoryStorage
import com.meltero.ada.destinationshopkit.skipass.SkipassRepository
import com.meltero.ada.destinationshopkit.skipass.model.SkipassCartVariant
import com.meltero.ada.destinationshopkit.skipass.model.SkipassData
import com.meltero.ada.destinationshopkit.skipass.model.SkipassOffer
import com.meltero.ada.destinationshopkit.skipass.model.SkipassPerson
import com.meltero.ada.destinationshopkit.skipass.model.SkipassPrice
import com.meltero.ada.destinationshopkit.skipass.model.SkipassRegion
import com.meltero.ada.destinationshopkit.skipass.model.SkipassVariantOptions
import com.meltero.ada.destinationshopkit.skipass.requests.SkipassCartRequest
import com.meltero.ada.destinationshopkit.skipass.v2.models.SkipassOfferVariantFilterRequestV2
import com.meltero.ada.destinationuser.repository.TravellerRepository
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InMemorySkipassRepositoryV2(
    val skipassApiClient: SkipassApiClientV2,
    override var travellerRepository: TravellerRepository,
    private val resources: Resources,
    private val features: Configurations.Configuration.Features,
) : SkipassRepository {
    /**
     * Created on first use and kept for the life of this repository, so every cached entry is lost
     * with the instance; clearLocalCaches empties it without replacing it.
     */
    private val localStorage: SkipassLocalStorage by lazy { SkipassMemoryStorage() }

    override suspend fun loadSkipassRegion(day: String?, regionId: String): Result<SkipassRegion> {
        return withContext(Dispatchers.IO) {
            try {
                // Only a lookup with a day can be served from the cache; with a null day the
                // region is always fetched, yet the result is still stored in the day-less slot
                // that region(id) reads.
                if (day != null) {
                    localStorage.getSkipassRegion(day, regionId)?.also {
                        // return@withContext ends the whole block with the cached value, so the
                        // API call and the cache write below are skipped.
                        return@withContext Result.Success(it)
                    }
                }
                val region = skipassApiClient.getRegion(
                    regionId = regionId,
                    day = day
                ).resolve().let { SkipassRegion.fromRemote(it, resources) }
                if (day != null) {
                    localStorage.updateSkipassRegion(day, region)
                } else {
                    localStorage.updateSkipassRegion(region)
                }
                Result.Success(region)
            } catch (exc: Exception) {
                Result.Failure(exc)
            }
        }
    }

    override suspend fun loadSkipassRegions(day: String?): Result<List<SkipassRegion>> {
        return withContext(Dispatchers.IO) {
            try {
                // Day-less and per-day lists live in separate slots, so a list loaded for one day
                // never answers a query for another day or for the day-less list.
                if (day == null) {
                    localStorage.getSkipassRegions()?.also {
                        return@withContext Result.Success(it)
                    }
                    val regions = skipassApiClient.getRegions(null).resolve()
                        .map { SkipassRegion.fromRemote(it, resources) }
                    localStorage.updateSkipassRegions(regions)
                    Result.Success(regions)
                } else {
                    localStorage.getSkipassRegions(day)?.also {
                        return@withContext Result.Success(it)
                    }
                    val regions = skipassApiClient.getRegions(day).resolve()
                        .map { SkipassRegion.fromRemote(it, resources) }
                    localStorage.updateSkipassRegions(day, regions)
                    Result.Success(regions)
                }
            } catch (exc: Exception) {
                Result.Failure(exc)
            }
        }
    }

    override suspend fun loadSkipassVariantOptions(
        dateFrom: String,
        dateTo: String,
        region: SkipassRegion,
        duration: DurationUiModel
    ): Result<SkipassVariantOptions> {
        return withContext(Dispatchers.IO) {
            // The key holds region id, dateFrom and duration value only; dateTo is neither in the
            // key nor sent to the API, so requests differing only in dateTo share one entry.
            val key = SkipassData.VariantOptionsKey(
                regionId = region.id,
                day = dateFrom,
                durationValue = duration.value
            )
            try {
                localStorage.getSkipassVariant(key)?.also {
                    return@withContext Result.Success(it)
                }
                val variantOptions = skipassApiClient.requestVariants(
                    region = region.id,
                    day = dateFrom,
                    duration = duration.value
                ).resolve().let { SkipassVariantOptions.fromRemote(it, region, features) }
                localStorage
                    .updateSkipassVariant(
                    key,
                    variantOptions
                )
                Result.Success(variantOptions)
            } catch (exc: Exception) {
                Result.Failure(exc)
            }
        }
    }

    override suspend fun loadSkipassPrices(
        day: Date,
        region: SkipassRegion,
        duration: DurationUiModel,
        age: Int?,
        media: String?,
        reduction: String?,
        dateTo: Date?,
    ): Result<List<SkipassPrice>> {
        return withContext(Dispatchers.IO) {
            // The adjusted media value feeds both the cache key and the request, and prices()
            // applies the same step, so both build equal keys for the same input.
            val adjustedMedia = adjustedMedia(media)
            // The dates are left out of PricesKey; day and dateTo go to the storage lookup
            // separately, so one key can hold prices for several days.
            val key = SkipassData.PricesKey(
                regionId = region.id,
                duration = duration.value,
                age = age,
                media = adjustedMedia,
                reduction = reduction
            )
            try {
                localStorage.getSkipassPrices(day, dateTo, key)?.also {
                    return@withContext Result.Success(it)
                }
                val prices = skipassApiClient.requestPrices(
                    region = region.id,
                    duration = duration.value,
                    age = age,
                    reduction = reduction,
                    media = adjustedMedia,
                    dateFrom = day,
                    dateTo = dateTo
                ).resolve().map { SkipassPrice.fromRemote(it) }
                // The value returned is what addSkipassPrices hands back, not the freshly fetched
                // list, so the caller sees the storage's view after the prices are added.
                val localPrices = localStorage.addSkipassPrices(
                    day, key, prices
                )
                Result.Success(localPrices)
            } catch (exc: Exception) {
                Result.Failure(exc)
            }
        }
    }

    override fun region(id: String): SkipassRegion? {
        // Reads only the cache: a region never loaded through loadSkipassRegion or
        // loadSkipassRegions gives null here.
        return localStorage.getSkipassRegion(id)
    }

    override fun regions(): List<SkipassRegion> {
        // A missing day-less list becomes an empty list, so callers cannot tell "not loaded" from
        // "no regions".
        return localStorage.getSkipassRegions().orEmpty()
    }

    override fun allDurations(): List<DurationUiModel> {
        return localStorage.getSkipassDurations()
    }

    override fun durations(regionId: String, day: String): List<DurationUiModel> {
        return localStorage.getSkipassDurations(regionId, day)
    }

    override fun variantOptions(day: String, region: SkipassRegion,duration: DurationUiModel,): SkipassVariantOptions? {
        // Must match the key built in loadSkipassVariantOptions, with day equal to the dateFrom
        // used there; otherwise this lookup misses.
        val variantsKey = SkipassData.VariantOptionsKey(
            regionId = region.id,
            day = day,
            durationValue = duration.value
        )
        return localStorage.getSkipassVariant(variantsKey)
    }

    override suspend fun requestSkipassOffers(
        regionId: String,
        day: String,
        durationValue: String,
        persons: List<SkipassPerson>
    ): Result<List<SkipassOffer>> {
        return withContext(Dispatchers.IO) {
            // The persons list is part of the key, so the same region, day and duration with
            // different persons is cached as a separate entry.
            val key = SkipassData.OfferKey(
                regionId = regionId,
                day = day,
                durationValue = durationValue,
                persons = persons
            )
            try {
                localStorage.getSkipassOffers(key)?.also {
                    return@withContext Result.Success(it)
                }
                val loadedOffers = skipassApiClient.requestOffer(
                    region = regionId,
                    day = day,
                    duration = durationValue,
                    persons = persons.map {
                        SkipassOfferVariantFilterRequestV2.fromUiModel(
                            it
                        )
                    }
                ).resolve()
                // Every offer is mapped with the personalization block shared by the whole
                // response.
                val offers = loadedOffers.offers.map { offer ->
                    SkipassOffer.fromRemote(offer, loadedOffers.personalization)
                }
                localStorage.updateSkipassOffers(key, offers)
                Result.Success(offers)
            } catch (exc: Exception) {
                Result.Failure(exc)
            }
        }
    }

    override fun prices(
        day: Date,
        region: SkipassRegion,
        duration: DurationUiModel,
        age: Int?,
        media: String?,
        reduction: String?,
    ): SkipassPrice? {
        val adjustedMedia = adjustedMedia(media)
        // Same key construction as loadSkipassPrices, so a single-day read finds prices that
        // method stored for that day.
        val key = SkipassData.PricesKey(
            regionId = region.id,
            duration = duration.value,
            age = age,
            media = adjustedMedia,
            reduction = reduction
        )
        return localStorage.getSkipassPrice(day, key)
    }

    override fun removeOffer(offerId: String) {
        // Drops the cached offers tied to this id, so the next requestSkipassOffers for them goes
        // back to the API.
        localStorage.removeSkipassOffers(offerId)
    }

    override fun clearOfferCache() {
        localStorage.clearOffers()
    }

    override suspend fun addToCart(variants: List<SkipassCartVariant>): Result<Unit> {
        return withContext(Dispatchers.IO) {
            // Errors are collected instead of returned at once, so every variant is sent even
            // after an earlier one fails.
            val errors = mutableListOf<Exception>()
            variants.forEach { variant ->
                val variantRequest = SkipassCartRequest.fromUiModel(variant)
                val result = skipassApiClient.addToCart(variantRequest).also {
                    // The offer is removed from the cache after each call whatever its outcome, so
                    // a failed addition still forces a fresh offer request.
                    removeOffer(variant.offerId)
                }
                result.getException()?.also {
                    errors += it
                }
            }
            if (errors.isEmpty()) {
                Result.Success(Unit)
            } else {
                // Only the first error is reported; later ones are dropped, and variants already
                // added are not rolled back.
                Result.Failure(errors.first())
            }
        }
    }

    override fun clearLocalCaches() {
        // Clears every cached category at once, unlike clearOfferCache, which touches offers only.
        localStorage.clear()
    }
}
