/*
 * Serves skipass regions, variant options, prices and offers from an in-memory cache, and calls
 * the V5 API client only on a cache miss, storing the mapped result for later. Each suspending
 * loader runs on the IO dispatcher, checks localStorage first, then calls the client, resolves the
 * response, maps remote models to app models and wraps the outcome in Result. Exceptions raised
 * inside their try blocks come back as Result.Failure instead of being thrown. The plain accessors
 * read only the cache, so they return data only after the matching load call has filled it. Cart
 * submission removes the submitted offers from the cache before it looks at the call's outcome.
 */
package com.meltero.ada.destinationshopkit.skipass.v5

import android.content.res.Resources
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.exception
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
import com.meltero.ada.destinationshopkit.skipass.v5.models.RemoteCartVariantV5
import com.meltero.ada.destinationshopkit.skipass.v5.models.SkipassOfferVariantFilterRequestV5
import com.meltero.ada.destinationuser.repository.TravellerRepository
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InMemorySkipassRepositoryV5(
    val skipassApiClient: SkipassApiClientV5,
    override var travellerRepository: TravellerRepository,
    private val resources: Resources,
    private val features: Configurations.Configuration.Features
) : SkipassRepository {

    /**
     * The cache is created on first use and lives as long as this repository; clearLocalCaches
     * empties it but keeps the same instance.
     */
    private val localStorage: SkipassLocalStorage by lazy {
        SkipassMemoryStorage()
    }

    override suspend fun loadSkipassRegion(day: String?, regionId: String): Result<SkipassRegion> =
        withContext(Dispatchers.IO) {
            try {
                // The cache is only consulted for a specific day
                day?.let { localStorage.getSkipassRegion(it, regionId) }?.let {
                    return@withContext Result.Success(it)
                }
                val remoteRegion = skipassApiClient.getRegion(regionId, day).resolve()
                val region = SkipassRegion.fromRemote(remoteRegion, resources)
                // Without a day the region goes into the undated entry, which region(id) reads;
                // with a day it is stored under that day, which the lookup above reads.
                if (day == null) {
                    localStorage.updateSkipassRegion(region)
                } else {
                    localStorage.updateSkipassRegion(day, region)
                }
                return@withContext Result.Success(region)
            } catch (e: Exception) {
                return@withContext Result.Failure(e)
            }
        }

    override suspend fun loadSkipassRegions(day: String?): Result<List<SkipassRegion>> =
        withContext(Dispatchers.IO) {
            try {
                val regions = if (day == null) {
                    // The return inside let leaves withContext with the cached list, and an empty
                    // cached list also counts as a hit. Only a null result falls through to the
                    // network call.
                    localStorage.getSkipassRegions()?.let { return@withContext Result.Success(it) }
                    skipassApiClient.getRegions(null).resolve().map { SkipassRegion.fromRemote(it, resources) }
                        .also { localStorage.updateSkipassRegions(it) }
                } else {
                    localStorage.getSkipassRegions(day)?.let { return@withContext Result.Success(it) }
                    skipassApiClient.getRegions(day).resolve().map { SkipassRegion.fromRemote(it, resources) }
                        .also { localStorage.updateSkipassRegions(day, it) }
                }
                return@withContext Result.Success(regions)
            } catch (e: Exception) {
                return@withContext Result.Failure(e)
            }
        }

    override suspend fun loadSkipassVariantOptions(
        dateFrom: String,
        dateTo: String,
        region: SkipassRegion,
        duration: DurationUiModel
    ): Result<SkipassVariantOptions> =
        withContext(Dispatchers.IO) {
            dateTo ?: return@withContext Result.Failure(IllegalArgumentException("dateTo has not to be null"))
            // The key holds dateFrom but not dateTo. Two requests with the same start, region and
            // duration therefore share one cache entry, whatever their end dates.
            val key = SkipassData.VariantOptionsKey(
                regionId = region.id,
                day = dateFrom,
                durationValue = duration.value
            )
            try {
                localStorage.getSkipassVariant(key)?.let { return@withContext Result.Success(it) }
                val remoteVariants = skipassApiClient.requestVariants(
                    region = region.id,
                    dateFrom = dateFrom,
                    dateTo = dateTo,
                    duration = duration.value
                ).resolve()
                // Only the first remote variant is mapped. An empty response gives null, which is
                // reported as a failure below and is not cached.
                val variant = remoteVariants.firstOrNull()?.let { skipassVariants ->
                    SkipassVariantOptions.fromRemote(skipassVariants, region, features)
                }
                if (variant != null) {
                    localStorage.updateSkipassVariant(key, variant)
                } else {
                    return@withContext Result.Failure(IllegalStateException("Remote options is null or empty"))
                }
                return@withContext Result.Success(variant)
            } catch (e: Exception) {
                return@withContext Result.Failure(e)
            }
        }

    override suspend fun loadSkipassPrices(
        day: Date,
        region: SkipassRegion,
        duration: DurationUiModel,
        age: Int?,
        media: String?,
        reduction: String?,
        dateTo: Date?
    ): Result<List<SkipassPrice>> = withContext(Dispatchers.IO) {
        // Here dateTo is nullable, so a missing end date fails at once, before the cache or the
        // network is touched.
        dateTo ?: return@withContext Result.Failure(IllegalArgumentException("dayTo has not to be null"))
        // The same adjusted media value goes into both the cache key and the request, and prices()
        // builds its key the same way, so both methods hit the same entry.
        val mediaTypeV5 = adjustedMedia(media)
        val key = SkipassData.PricesKey(
            regionId = region.id,
            duration = duration.value,
            age = age,
            media = mediaTypeV5,
            reduction = reduction
        )
        try {
            // The date range stays outside the key and is passed to the storage lookup alongside
            // it. For example, day X to dateTo Y with key K reads only the prices stored under K
            // for that range.
            localStorage.getSkipassPrices(day, dateTo, key)?.let { skipassPrices ->
                return@withContext Result.Success(skipassPrices)
            }
            val prices = skipassApiClient.requestPrices(
                region = region.id,
                duration = duration.value,
                age = age,
                media = mediaTypeV5,
                reduction = reduction,
                dateFrom = day,
                dateTo = dateTo
            ).resolve().map { SkipassPrice.fromRemote(it) }
            // The result is whatever addSkipassPrices returns after storing the fetched list under
            // the start day and key, not the fetched list itself.
            return@withContext Result.Success(localStorage.addSkipassPrices(day, key, prices))
        } catch (e: Exception) {
            return@withContext Result.Failure(e)
        }
    }

    /**
     * This reads the cache only, so it returns null until a load has stored the region.
     */
    override fun region(id: String): SkipassRegion? {
        return localStorage.getSkipassRegion(id)
    }

    override fun regions(): List<SkipassRegion> {
        // An absent cache entry becomes an empty list here, so callers cannot tell "not loaded"
        // from "no regions".
        return localStorage.getSkipassRegions() ?: listOf()
    }

    override fun allDurations(): List<DurationUiModel> = localStorage.getSkipassDurations()

    override fun durations(regionId: String, day: String): List<DurationUiModel> {
        return localStorage.getSkipassDurations(regionId, day)
    }

    /**
     * The key has the same shape as the one in loadSkipassVariantOptions, where day is the
     * dateFrom passed there.
     */
    override fun variantOptions(day: String, region: SkipassRegion, duration: DurationUiModel): SkipassVariantOptions? {
        val key = SkipassData.VariantOptionsKey(
            regionId = region.id,
            day = day,
            durationValue = duration.value
        )
        return localStorage.getSkipassVariant(key)
    }

    override suspend fun requestSkipassOffers(
        regionId: String,
        day: String,
        durationValue: String,
        persons: List<SkipassPerson>
    ): Result<List<SkipassOffer>> = withContext(Dispatchers.IO) {
        // The persons list is part of the key, so each distinct group of persons for the same
        // region, day and duration gets its own cache entry.
        val key = SkipassData.OfferKey(regionId, day, durationValue, persons)
        try {
            localStorage.getSkipassOffers(key)?.let { skipassOffers ->
                return@withContext Result.Success(skipassOffers)
            }
            // Each person becomes one filter request, in the original order.
            val variantRequest = persons.map { SkipassOfferVariantFilterRequestV5.fromUiModel(it) }
            val offers = skipassApiClient.requestOffer(regionId, day, durationValue, variantRequest)
                .resolve()
                .map { skipassOfferV5 -> SkipassOffer.fromRemote(skipassOfferV5) }
            localStorage.updateSkipassOffers(key, offers)
            return@withContext Result.Success(offers)
        } catch (e: Exception) {
            return@withContext Result.Failure(e)
        }
    }

    override fun prices(
        day: Date,
        region: SkipassRegion,
        duration: DurationUiModel,
        age: Int?,
        media: String?,
        reduction: String?
    ): SkipassPrice? {
        val key = SkipassData.PricesKey(
            regionId = region.id,
            duration = duration.value,
            age = age,
            media = adjustedMedia(media),
            reduction = reduction
        )
        // This returns one cached price for the given day, or null if none was stored by
        // loadSkipassPrices.
        return localStorage.getSkipassPrice(day, key)
    }

    override fun removeOffer(offerId: String) {
        localStorage.removeSkipassOffers(offerId)
    }

    override fun clearOfferCache() {
        localStorage.clearOffers()
    }

    /**
     * Nothing here is wrapped in try/catch, so exceptions from mapping or from the client call
     * reach the caller instead of becoming Result.Failure.
     */
    override suspend fun addToCart(variants: List<SkipassCartVariant>): Result<Unit> =
        withContext(Dispatchers.IO) {
            val remoteVariants = variants.map { RemoteCartVariantV5.fromUiModel(it) }
            val result = skipassApiClient.addToCart(remoteVariants)
            // Offers are removed before the outcome is checked. The cache drops them even when
            // adding to the cart failed, and the next requestSkipassOffers fetches them again.
            variants.forEach { removeOffer(it.offerId) }
            // A failure carried in the client's Result is passed on with its exception, and
            // otherwise Unit signals success.
            result.exception?.let {
                return@withContext Result.Failure(it)
            }
            return@withContext Result.Success(Unit)
        }

    override fun clearLocalCaches() {
        // This empties every cached region, variant, price and offer, so the plain accessors
        // return nothing until the loaders run again.
        localStorage.clear()
    }
}
