/*
 * Serves ski-pass regions, variant options, prices and offers for one guest card from an in-memory
 * store, falling back to the API client when the store has no entry. addGuestcardData has to run
 * first: it clears the caches, records the permission and guest card ids, and stores the card's
 * regions. The variant, price and offer loaders need the permission id and return a failure
 * without it. On a cache miss they fetch on the IO dispatcher, convert the response to UI models,
 * store them and return them. The non-suspending accessors only read the store and never fetch.
 */
package com.meltero.ada.destinationshopkit.skipass.v2

import android.content.res.Resources

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.getException
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationshopkit.common.model.DurationUiModel
import com.meltero.ada.destinationshopkit.guestcard.model.SkipassTypeSpecific
import com.meltero.ada.destinationshopkit.skipass.GuestcardSkipassRepository
import com.meltero.ada.destinationshopkit.skipass.SkipassLocalStorage
import com.meltero.ada.destinationshopkit.skipass.SkipassMemoryStorage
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

class InMemoryGuestcardSkipassRepositoryV2(
    private val guestcardSkipassApiClientV2: GuestcardSkipassApiClientV2,
    override var travellerRepository: TravellerRepository,
    private val resources: Resources,
    private val features: Configurations.Configuration.Features
) : GuestcardSkipassRepository {
    /**
     * Created on first use and kept for the repository's lifetime, so cached data persists across
     * calls until clearLocalCaches or clearOfferCache empties it.
     */
    private val localStorage: SkipassLocalStorage by lazy { SkipassMemoryStorage() }
    /**
     * Set only by addGuestcardData and reset to null by clearLocalCaches; guestcardId is set only
     * by addGuestcardData and is not reset there.
     */
    private var cardPermissionId: Int? = null
    private var guestcardId: Int? = null

    /**
     * The order matters: clearLocalCaches nulls cardPermissionId, so the ids must be assigned
     * after it or the new permission would be wiped at once.
     */
    override fun addGuestcardData(permissionId: Int, guestcardId: Int, typeSpecific: SkipassTypeSpecific) {
        clearLocalCaches()
        clearOfferCache()
        this.cardPermissionId = permissionId
        this.guestcardId = guestcardId
        localStorage.updateSkipassRegions(typeSpecific.regions.map { SkipassRegion.fromRemote(it, resources) })
    }

    /**
     * Reads only the in-memory regions; the day argument plays no part. An unknown id gives a
     * Failure with IllegalStateException and never triggers a fetch.
     */
    override suspend fun loadSkipassRegion(day: String?, regionId: String): Result<SkipassRegion> {
        return withContext(Dispatchers.IO) {
            localStorage.getSkipassRegion(regionId).let {
                if (it == null) {
                    Result.Failure(exception = IllegalStateException("Region not found!"))
                } else {
                    Result.Success(it)
                }
            }
        }
    }

    /**
     * Never fails: an unset region list comes back as an empty Success.
     */
    override suspend fun loadSkipassRegions(day: String?): Result<List<SkipassRegion>> {
        return withContext(Dispatchers.IO) {
            Result.Success(localStorage.getSkipassRegions() ?: listOf())
        }
    }

    override suspend fun loadSkipassVariantOptions(
        dateFrom: String,
        dateTo: String,
        region: SkipassRegion,
        duration: DurationUiModel
    ): Result<SkipassVariantOptions> {
        return withContext(Dispatchers.IO) {
            // The permission check runs before the cache lookup, so while the id is null even
            // cached variants are not returned.
            val permissionId = cardPermissionId ?: return@withContext Result.Failure(IllegalArgumentException("cardPermissionId is null"))
            // The key is region id, start date and duration value. dateTo is neither in the key
            // nor sent, so two calls that differ only in dateTo share one entry.
            val variantOptionsKey = SkipassData.VariantOptionsKey(region.id, dateFrom, duration.value)
            // Any exception from the fetch, from resolving the response or from conversion becomes
            // a Failure instead of propagating to the caller.
            return@withContext try {
                localStorage.getSkipassVariant(variantOptionsKey)?.let {
                    Result.Success(it)
                } ?: run {
                    val response = guestcardSkipassApiClientV2.requestVariants(permissionId, region.id, dateFrom, duration.value)
                    val remoteVariants = response.resolve()
                    val localVariants = SkipassVariantOptions.fromRemote(remoteVariants, region, features)
                    localStorage.updateSkipassVariant(variantOptionsKey, localVariants)
                    Result.Success(localVariants)
                }
            } catch (e: Exception) {
                Result.Failure(exception = e)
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
            val permissionId = cardPermissionId ?: return@withContext Result.Failure(IllegalArgumentException("cardPermissionId is null"))
            // day and dateTo are kept out of the key and passed to the store separately. Prices
            // are therefore grouped by region, duration, age, media and reduction, then looked up
            // per date.
            val pricesKey = SkipassData.PricesKey(region.id, duration.value, age, media, reduction)
            return@withContext try {
                localStorage.getSkipassPrices(day, dateTo, pricesKey)?.let {
                    Result.Success(it)
                } ?: run {
                    val response = guestcardSkipassApiClientV2.requestPrices(permissionId, region.id, duration.value, age, media, reduction, day, dateTo)
                    val skipassPrices = response.resolve()
                    // The value returned by addSkipassPrices, not the converted list itself,
                    // becomes the result.
                    Result.Success(localStorage.addSkipassPrices(day, pricesKey, skipassPrices.map { SkipassPrice.fromRemote(it) }))
                }
            } catch (e: Exception) {
                Result.Failure(exception = e)
            }
        }
    }

    override fun region(id: String) = localStorage.getSkipassRegion(id)

    override fun regions(): List<SkipassRegion> = localStorage.getSkipassRegions() ?: listOf()

    override fun allDurations(): List<DurationUiModel> = localStorage.getSkipassDurations()

    /**
     * regionId and day are ignored, so this returns the same list as allDurations.
     */
    override fun durations(regionId: String, day: String): List<DurationUiModel> = localStorage.getSkipassDurations()

    /**
     * Cache-only: null unless loadSkipassVariantOptions already stored options for this region,
     * day and duration.
     */
    override fun variantOptions(
        day: String,
        region: SkipassRegion,
        duration: DurationUiModel
    ) = localStorage.getSkipassVariant(SkipassData.VariantOptionsKey(region.id, day, duration.value))

    override suspend fun requestSkipassOffers(
        regionId: String,
        day: String,
        durationValue: String,
        persons: List<SkipassPerson>
    ): Result<List<SkipassOffer>> {
        return withContext(Dispatchers.IO) {
            val permissionId = cardPermissionId ?: return@withContext Result.Failure(IllegalArgumentException("cardPermissionId is null"))
            // The persons list is part of the key, so a different group of persons gets its own
            // cache entry and its own request.
            val offerKey = SkipassData.OfferKey(regionId, day, durationValue, persons)
            return@withContext try {
                localStorage.getSkipassOffers(offerKey)?.let {
                    Result.Success(it)
                } ?: run {
                    val personsVariant = persons.map { SkipassOfferVariantFilterRequestV2.fromUiModel(it) }
                    val response = guestcardSkipassApiClientV2.requestOffer(permissionId, regionId, day, durationValue, personsVariant)
                    val skipassOffers = response.resolve()
                    // The response's single personalization is passed to every converted offer.
                    val skipassOfferUiModels = skipassOffers.offers.map { SkipassOffer.fromRemote(it, skipassOffers.personalization) }
                    localStorage.updateSkipassOffers(offerKey, skipassOfferUiModels)

                    Result.Success(skipassOfferUiModels)
                }
            } catch (e: Exception) {
                Result.Failure(exception = e)
            }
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
        // media goes through adjustedMedia before the key is built, while loadSkipassPrices builds
        // its key from media as given.
        return localStorage.getSkipassPrice(
            day,
            SkipassData.PricesKey(region.id, duration.value, age, adjustedMedia(media), reduction)
        )
    }

    override fun removeOffer(offerId: String) = localStorage.removeSkipassOffers(offerId)

    override fun clearOfferCache() = localStorage.clearOffers()

    /**
     * Variants are posted one by one. A null id returns a Failure from inside the loop, even after
     * earlier variants were posted, and an empty list succeeds without checking the ids. Each
     * variant's cached offer is removed whatever its result. Only the first exception is reported.
     * For example, with three variants where the second fails, all three are posted, all three
     * offers are removed, and the second failure is returned.
     */
    override suspend fun addToCart(variants: List<SkipassCartVariant>): Result<Unit> {
        return withContext(Dispatchers.IO) {
            val exceptions = variants.mapNotNull {
                val permissionId = cardPermissionId ?: return@withContext Result.Failure(IllegalArgumentException("cardPermissionId is null"))
                val guestcardId = guestcardId ?: return@withContext Result.Failure(IllegalArgumentException("guestcardId is null"))
                val request = SkipassCartRequest.fromUiModel(it)
                val result = guestcardSkipassApiClientV2.addToCart(permissionId, guestcardId, request)
                removeOffer(it.offerId)
                result.getException()
            }

            return@withContext if (exceptions.isEmpty()) {
                Result.Success(Unit)
            } else {
                Result.Failure(exception = exceptions.first())
            }
        }
    }

    /**
     * Only cardPermissionId is reset here, so the API-backed loaders fail until addGuestcardData
     * runs again.
     */
    override fun clearLocalCaches() {
        cardPermissionId = null
        localStorage.clear()
    }
}
