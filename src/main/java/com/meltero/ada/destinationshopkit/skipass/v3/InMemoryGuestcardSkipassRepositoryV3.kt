/*
 * Serves skipass data for a guestcard holder. Regions come from the guestcard data passed to
 * addGuestcardData and are kept in an in-memory storage. Variant options, prices and offers are
 * fetched through the V3 API client on the IO dispatcher and cached under keys built from their
 * request parameters. The non-suspending accessors read only that cache. addGuestcardData must run
 * first, because every remote load and addToCart return an IllegalArgumentException failure while
 * cardPermissionId is null.
 */
package com.meltero.ada.destinationshopkit.skipass.v3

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
import com.meltero.ada.destinationshopkit.skipass.v3.models.SkipassOfferVariantFilterRequestV3
import com.meltero.ada.destinationuser.repository.TravellerRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

internal class InMemoryGuestcardSkipassRepositoryV3(
    internal val guestcardSkipassApiClientV3: GuestcardSkipassApiClientV3,
    override var travellerRepository: TravellerRepository,
    private val resources: Resources,
    private val features: Configurations.Configuration.Features
) : GuestcardSkipassRepository {

    /**
     * Set by addGuestcardData and sent with every API request; while it is null, the suspending
     * loaders fail before touching the cache.
     */
    internal var cardPermissionId: Int? = null
    /**
     * Needed only by addToCart. clearLocalCaches leaves it untouched, so only addGuestcardData
     * replaces it.
     */
    internal var guestcardId: Int? = null

    /**
     * Created on first access and kept for the repository's lifetime; every cache read and write
     * below goes through this one instance.
     */
    private val localStorage: SkipassLocalStorage by lazy { SkipassMemoryStorage() }

    /**
     * Resets the permission id and empties the storage, so later remote loads fail until
     * addGuestcardData supplies a new id.
     */
    override fun clearLocalCaches() {
        cardPermissionId = null
        localStorage.clear()
    }

    /**
     * Wipes the caches and the offers before storing the new ids, so nothing cached under a
     * previous guestcard is served for this one.
     */
    override fun addGuestcardData(permissionId: Int, guestcardId: Int, typeSpecific: SkipassTypeSpecific) {
        clearLocalCaches()
        clearOfferCache()
        this.cardPermissionId = permissionId
        this.guestcardId = guestcardId

        // Regions come only from the guestcard's type-specific data; no region endpoint is called
        // anywhere in this class.
        localStorage.updateSkipassRegions(typeSpecific.regions.map { SkipassRegion.fromRemote(it, resources) })
    }

    /**
     * Ignores day and answers from the cache. An unknown regionId gives a Failure holding
     * IllegalStateException rather than an exception.
     */
    override suspend fun loadSkipassRegion(day: String?, regionId: String): Result<SkipassRegion> = withContext(Dispatchers.IO) {
        val region = localStorage.getSkipassRegion(regionId) ?: return@withContext Result.Failure(IllegalStateException("Region not found!"))
        Result.Success(region)
    }

    override suspend fun loadSkipassRegions(day: String?): Result<List<SkipassRegion>> = withContext(Dispatchers.IO) {
        // Never fails: it returns an empty list when no regions are stored.
        Result.Success(localStorage.getSkipassRegions() ?: emptyList())
    }

    override suspend fun loadSkipassVariantOptions(
        dateFrom: String,
        dateTo: String,
        region: SkipassRegion,
        duration: DurationUiModel
    ): Result<SkipassVariantOptions> = withContext(Dispatchers.IO) {
        val cardPermissionId = cardPermissionId ?: return@withContext Result.Failure(IllegalArgumentException("cardPermissionId is null"))
        // The key holds region id, dateFrom and duration value only, so two calls that differ only
        // in dateTo share one cache entry and one request.
        val key = SkipassData.VariantOptionsKey(region.id, dateFrom, duration.value)
        try {
            // A cache hit returns immediately without a network call.
            localStorage.getSkipassVariant(key)?.let { return@withContext Result.Success(it) }
            val result = guestcardSkipassApiClientV3.requestVariants(
                cardPermissionId,
                region.id,
                dateFrom,
                duration.value
            ).resolve()
            // Any exception thrown here or by resolve() is caught below and returned as a Failure,
            // so nothing is cached for a failed request.
            val model = SkipassVariantOptions.fromRemote(result.typeSpecific, region, features)
            localStorage.updateSkipassVariant(key, model)
            Result.Success(model)
        } catch (ex: Exception) {
            Result.Failure(ex)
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
        val cardPermissionId = cardPermissionId ?: return@withContext Result.Failure(IllegalArgumentException("cardPermissionId is null"))
        // day and dateTo are not part of the key. They go to the storage separately, which looks
        // prices up for that date range within the entry.
        val key = SkipassData.PricesKey(region.id, duration.value, age, media, reduction)

        try {
            val cachedPrices = localStorage.getSkipassPrices(day, dateTo, key)
            if (cachedPrices != null) {
                return@withContext Result.Success(cachedPrices)
            } else {
                val result = guestcardSkipassApiClientV3.requestPrices(
                    cardPermissionId,
                    region.id,
                    duration.value,
                    age,
                    media,
                    reduction,
                    day,
                    dateTo
                ).resolve()

                val prices = result.typeSpecific.map { SkipassPrice.fromRemote(it) }
                // The value returned is what the storage gives back after merging, not just the
                // freshly fetched list.
                val updatedPrices = localStorage.addSkipassPrices(day, key, prices)
                return@withContext Result.Success(updatedPrices)
            }
        } catch (ex: Exception) {
            return@withContext Result.Failure(ex)
        }
    }

    @Suppress("ComplexMethod")
    override suspend fun requestSkipassOffers(
        regionId: String,
        day: String,
        durationValue: String,
        persons: List<SkipassPerson>
    ): Result<List<SkipassOffer>> = withContext(Dispatchers.IO) {
        val cardPermissionId = cardPermissionId ?: return@withContext Result.Failure(IllegalArgumentException("cardPermissionId is null"))
        // The whole persons list is part of the key, so a different set of persons misses the
        // cache and triggers a new request.
        val key = SkipassData.OfferKey(regionId, day, durationValue, persons)

        try {
            val cachedOffers = localStorage.getSkipassOffers(key)
            return@withContext if (cachedOffers != null) {
                Result.Success(cachedOffers)
            } else {
                val result =
                    guestcardSkipassApiClientV3.requestOffer(
                        cardPermissionId,
                        regionId,
                        day,
                        durationValue,
                        persons.map { SkipassOfferVariantFilterRequestV3.fromUiModel(it) }
                    ).resolve()
                // Every offer is built with the same personalization from the response.
                val offers = result.typeSpecific.offers.map { SkipassOffer.fromRemote(it, result.typeSpecific.personalization) }
                localStorage.updateSkipassOffers(key, offers)
                Result.Success(offers)
            }
        } catch (ex: Exception) {
            return@withContext Result.Failure(ex)
        }
    }

    override fun region(id: String): SkipassRegion? = localStorage.getSkipassRegion(id)

    override fun regions(): List<SkipassRegion> = localStorage.getSkipassRegions() ?: emptyList()

    override fun allDurations(): List<DurationUiModel> = localStorage.getSkipassDurations()

    /**
     * Returns the same cached list as allDurations; regionId and day do not narrow the result.
     */
    override fun durations(regionId: String, day: String): List<DurationUiModel> {
        return localStorage.getSkipassDurations()
    }

    override fun variantOptions(day: String, region: SkipassRegion, duration: DurationUiModel): SkipassVariantOptions? {
        val key = SkipassData.VariantOptionsKey(region.id, day, duration.value)
        return localStorage.getSkipassVariant(key)
    }

    override fun prices(day: Date, region: SkipassRegion, duration: DurationUiModel, age: Int?, media: String?, reduction: String?): SkipassPrice? {
        // Only reads the cache, with media passed through adjustedMedia before it becomes part of
        // the key.
        return localStorage.getSkipassPrice(day, SkipassData.PricesKey(region.id, duration.value, age, adjustedMedia(media), reduction))
    }

    override fun removeOffer(offerId: String) {
        localStorage.removeSkipassOffers(offerId)
    }

    override fun clearOfferCache() {
        localStorage.clearOffers()
    }

    /**
     * Sends one request per variant and keeps going after a failure. For example, with three
     * variants where the second fails, all three are sent, all three offers are removed, and the
     * result is a Failure holding the second exception.
     */
    override suspend fun addToCart(variants: List<SkipassCartVariant>): Result<Unit> = withContext(Dispatchers.IO) {
        val errors = mutableListOf<Exception>()
        variants.forEach { variant ->
            val cardPermissionId = cardPermissionId ?: return@withContext Result.Failure(IllegalArgumentException("cardPermissionId is null"))
            val guestcardId = guestcardId ?: return@withContext Result.Failure(IllegalArgumentException("guestcardId is null"))
            val result =
                guestcardSkipassApiClientV3.addToCart(cardPermissionId, guestcardId, SkipassCartRequest.fromUiModel(variant))

            // The offer is dropped from the cache whether or not the cart request succeeded.
            removeOffer(variant.offerId)
            result.getException()?.let { errors.add(it) }
        }

        return@withContext if (errors.isEmpty()) {
            Result.Success(Unit)
        } else {
            // Only the first collected error is reported; any others are discarded.
            Result.Failure(errors.first())
        }
    }
}
