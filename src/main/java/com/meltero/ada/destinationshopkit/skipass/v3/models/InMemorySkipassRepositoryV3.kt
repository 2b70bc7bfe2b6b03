/*
 * Fronts a remote skipass API client with an in-memory cache. Each suspend load method builds a
 * cache key, returns the cached value when there is one, and otherwise fetches on Dispatchers.IO,
 * maps the remote data into models, stores it, and wraps the outcome in Result, turning any caught
 * Exception into Result.Failure. The non-suspend accessors only read that same cache, so they
 * return data only after a matching load has filled it. Adding to the cart also evicts the offers
 * that were used, and clearLocalCaches drops all cached state at once.
 */
package com.meltero.ada.destinationshopkit.skipass.v3.models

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
import com.meltero.ada.destinationshopkit.skipass.v3.SkipassApiClientV3
import com.meltero.ada.destinationuser.repository.TravellerRepository

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The resources and features are passed only to the remote-to-model mappers, fromRemote for
 * regions and for variant options.
 */
class InMemorySkipassRepositoryV3 constructor(
    val skipassApiClient: SkipassApiClientV3,
    override var travellerRepository: TravellerRepository,
    private val resources: Resources,
    private val features: Configurations.Configuration.Features,
) : SkipassRepository {

    /**
     * Every cache lives in this one storage, created on first use and owned by this repository
     * instance, so nothing outlives the instance.
     */
    private val localStorage: SkipassLocalStorage by lazy { SkipassMemoryStorage() }

    override suspend fun loadSkipassRegion(day: String?, regionId: String): Result<SkipassRegion> {
        return withContext(Dispatchers.IO) {
            try {
                // The cache is checked only when a day is given. With a null day the region is
                // always fetched from the API, although the result is still stored.
                day?.let {
                    localStorage.getSkipassRegion(day = day, regionId = regionId)?.let {
                        return@withContext Result.Success(it)
                    }
                }

                // Any exception from the API call, from resolve or from the mapping ends up in the
                // catch below as a Failure.
                val region = skipassApiClient.getRegion(regionId, day)
                    .resolve()
                    .run { SkipassRegion.fromRemote(this, resources) }

                // The store call matches the lookup, so a day-scoped fetch fills the same
                // day-scoped entry that the check above reads next time.
                if (day != null) {
                    localStorage.updateSkipassRegion(day, region)
                } else {
                    localStorage.updateSkipassRegion(region)
                }

                Result.Success(region)
            } catch (e: Exception) {
                Result.Failure(e)
            }
        }
    }

    override suspend fun loadSkipassRegions(day: String?): Result<List<SkipassRegion>> {
        return withContext(Dispatchers.IO) {
            try {
                // Undated and dated region lists are cached separately. The undated list filled
                // here is also the one regions() returns.
                if (day == null) {
                    localStorage.getSkipassRegions()?.let {
                        return@withContext Result.Success(it)
                    }
                    val regions = skipassApiClient.getRegions(null)
                        .resolve()
                        .map { SkipassRegion.fromRemote(it, resources) }

                    localStorage.updateSkipassRegions(regions)
                    return@withContext Result.Success(regions)

                } else {
                    localStorage.getSkipassRegions(day)?.let {
                        return@withContext Result.Success(it)
                    }

                    val regions = skipassApiClient.getRegions(day)
                        .resolve()
                        .map { SkipassRegion.fromRemote(it, resources) }

                    localStorage.updateSkipassRegions(day, regions)
                    return@withContext Result.Success(regions)
                }
            } catch (e: Exception) {
                Result.Failure(e)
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
            if (dateTo == null) return@withContext Result.Failure(IllegalArgumentException("dateTo has not to be null"))
            try {
                // variantOptions() builds this same key from day, region id and duration value, so
                // it can read what this method stores.
                val skipassVariantKey =
                    SkipassData.VariantOptionsKey(
                        regionId = region.id,
                        day = dateFrom,
                        durationValue = duration.value
                    )

                localStorage.getSkipassVariant(skipassVariantKey)
                    ?.let { return@withContext Result.Success(it) }

                val variantOptions = skipassApiClient
                    .requestVariants(
                        region = region.id,
                        dateFrom = dateFrom,
                        dateTo = dateTo,
                        duration = duration.value
                    )
                    .resolve()
                    .run { SkipassVariantOptions.fromRemote(this, region, features) }

                localStorage.updateSkipassVariant(skipassVariantKey, variantOptions)

                Result.Success(variantOptions)
            } catch (e: Exception) {
                Result.Failure(e)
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
        dateTo: Date?
    ): Result<List<SkipassPrice>> {
        return withContext(Dispatchers.IO) {
            // A null dateTo fails fast with IllegalArgumentException, before any cache lookup or
            // network call.
            if (dateTo == null) return@withContext Result.Failure(IllegalArgumentException("dayTo has not to be null"))
            try {
                // The adjusted media goes into both the cache key and the request. prices()
                // adjusts it the same way, so its lookups hit the entries stored here.
                val adjustedMedia = adjustedMedia(media)
                val priceKey =
                    SkipassData.PricesKey(region.id, duration.value, age, adjustedMedia, reduction)

                // The lookup spans the range from day to dateTo, while the store below passes only
                // day and the key.
                localStorage.getSkipassPrices(day, dateTo, priceKey)?.let {
                    return@withContext Result.Success(it)
                }

                val prices =
                    skipassApiClient.requestPrices(
                        region.id,
                        duration.value,
                        age,
                        adjustedMedia,
                        reduction,
                        day,
                        dateTo
                    )
                        .resolve()
                        .map { SkipassPrice.fromRemote(it) }

                // The success value is whatever addSkipassPrices returns, not the freshly fetched
                // list itself.
                val addedPrices = localStorage.addSkipassPrices(day, priceKey, prices)
                Result.Success(addedPrices)
            } catch (e: Exception) {
                Result.Failure(e)
            }
        }
    }

    /**
     * This reads only the cache and returns null if no load has stored the region yet.
     */
    override fun region(id: String): SkipassRegion? {
        return localStorage.getSkipassRegion(id)
    }

    override fun regions(): List<SkipassRegion> {
        // Falls back to an empty list until loadSkipassRegions(null) has filled the undated list.
        return localStorage.getSkipassRegions() ?: emptyList()
    }

    override fun allDurations(): List<DurationUiModel> {
        return localStorage.getSkipassDurations()
    }

    /**
     * Reads only the cache, so the result depends on which regions and variants have already been
     * loaded.
     */
    override fun durations(regionId: String, day: String): List<DurationUiModel> {
        return localStorage.getSkipassDurations(regionId, day)
    }

    override fun variantOptions(
        day: String,
        region: SkipassRegion,
        duration: DurationUiModel
    ): SkipassVariantOptions? {
        val skipassVariantKey =
            SkipassData.VariantOptionsKey(region.id, day, duration.value)
        return localStorage.getSkipassVariant(skipassVariantKey)
    }

    override suspend fun requestSkipassOffers(
        regionId: String,
        day: String,
        durationValue: String,
        persons: List<SkipassPerson>
    ): Result<List<SkipassOffer>> {
        return withContext(Dispatchers.IO) {
            try {

                // The key includes the whole persons list, so a different set of persons misses
                // the cache and triggers a new request.
                val offerKey = SkipassData.OfferKey(
                    regionId,
                    day,
                    durationValue,
                    persons
                )

                localStorage.getSkipassOffers(offerKey)?.let {
                    return@withContext Result.Success(it)
                }

                // Each person becomes one variant filter in the request.
                val variantRequests = persons.map {
                    SkipassOfferVariantFilterRequestV3.fromUiModel(it)
                }

                val offersWrapper = skipassApiClient
                    .requestOffer(regionId, day, durationValue, variantRequests)
                    .resolve()

                // Every offer is mapped with the same wrapper-level personalization.
                val offers = offersWrapper.offers.map {
                    SkipassOffer.fromRemote(it, offersWrapper.personalization)
                }
                localStorage.updateSkipassOffers(offerKey, offers)

                Result.Success(offers)
            } catch (e: Exception) {
                Result.Failure(e)
            }
        }
    }

    /**
     * This is a synchronous single-day lookup against prices stored by loadSkipassPrices, and it
     * makes no network call.
     */
    override fun prices(
        day: Date,
        region: SkipassRegion,
        duration: DurationUiModel,
        age: Int?,
        media: String?,
        reduction: String?
    ): SkipassPrice? {
        val adjustedMedia = adjustedMedia(media)
        val priceKey = SkipassData.PricesKey(region.id, duration.value, age, adjustedMedia, reduction)
        return localStorage.getSkipassPrice(day, priceKey)
    }

    /**
     * Evicts cached offers by offer id. addToCart calls this after each variant's cart request.
     */
    override fun removeOffer(offerId: String) {
        localStorage.removeSkipassOffers(offerId)
    }

    /**
     * Clears only the offer cache. Regions, variants and prices stay cached.
     */
    override fun clearOfferCache() {
        localStorage.clearOffers()
    }

    /**
     * This method has no try/catch, unlike the load methods.
     */
    override suspend fun addToCart(variants: List<SkipassCartVariant>): Result<Unit> {
        return withContext(Dispatchers.IO) {
            // Requests run one after another for every variant, even when an earlier one failed.
            // Each variant's offer is removed whether its own request succeeded or not.
            val results = variants.map {
                val request = SkipassCartRequest.fromUiModel(it)
                val result = skipassApiClient.addToCart(request)
                removeOffer(it.offerId)
                result
            }

            // Only the first failure is reported. For example, with three variants where the
            // second and third fail, the result carries the second variant's exception, and all
            // three offers have already been removed.
            val failures = results.mapNotNull { it.getException() }
            if (failures.isEmpty()) {
                Result.Success(Unit)
            } else {
                Result.Failure(failures.first())
            }
        }
    }

    /**
     * Empties the whole memory storage, so every later load goes back to the API.
     */
    override fun clearLocalCaches() {
        localStorage.clear()
    }
}
