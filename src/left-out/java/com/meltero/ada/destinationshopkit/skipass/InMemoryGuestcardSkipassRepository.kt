/*
 * Serves ski pass regions, variant options, prices and offers for one guestcard, answering from an
 * in-memory store and calling the guestcard API client only when the store has no entry for the
 * requested key. addGuestcardData has to run first: it wipes the caches, records the permission
 * and guestcard ids and seeds the regions. Until then, every network-backed loader returns a
 * Failure because the permission id is null. Suspend loaders run on Dispatchers.IO and wrap
 * results or thrown exceptions in Result, while the plain accessors only read what earlier loads
 * stored.
 */
package com.meltero.ada.destinationshopkit.skipass

import android.content.res.Resources
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.exception
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationshopkit.common.model.DurationUiModel
import com.meltero.ada.destinationshopkit.customer.v2.model.GuestcardServiceV2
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * Skipass repository for guestcards.
 * The responses are stored locally in memory.
 */
class InMemoryGuestcardSkipassRepository(
    val guestcardSkipassApiClient: GuestcardSkipassApiClient,
    override var travellerRepository: TravellerRepository,
    private val resources: Resources,
    private val features: Configurations.Configuration.Features
) : SkipassRepository {

    /**
     * Created on first use, so nothing is allocated until a method touches the cache.
     */
    private val localStorage: SkipassLocalStorage by lazy {
        SkipassMemoryStorage()
    }

    /**
     * Null until addGuestcardData sets it, and set back to null by clearLocalCaches, which makes
     * later network loads fail until new guestcard data is added.
     */
    private var cardPermissionId: Int? = null

    /**
     * Only addGuestcardData writes this and only addToCart reads it. clearLocalCaches leaves it
     * unchanged.
     */
    private var guestcardId: Int? = null

    /**
     * The clearing calls must come before the assignments, because clearLocalCaches nulls
     * cardPermissionId and would wipe the new value. Regions are replaced wholesale with the ones
     * carried by typeSpecific.
     */
    fun addGuestcardData(permissionId: Int, guestcardId: Int, typeSpecific: GuestcardServiceV2.SkipassTypeSpecific) {
        clearLocalCaches()
        clearOfferCache()

        cardPermissionId = permissionId
        this.guestcardId = guestcardId

        localStorage.updateSkipassRegions(typeSpecific.regions.map { SkipassRegion.fromRemote(it, resources) })
    }

    /**
     * The day is ignored; the region comes from the seeded store by id, and an unknown id gives a
     * Failure holding IllegalStateException.
     */
    override suspend fun loadSkipassRegion(day: String, regionId: String): Result<SkipassRegion> {
        return withContext(Dispatchers.IO) {
            localStorage.getSkipassRegion(regionId)?.let { region ->
                Result.Success(region)
            } ?: Result.Failure(IllegalStateException("Region not found!"))
        }
    }

    /**
     * The day is ignored, and an empty store yields Success with an empty list rather than a
     * Failure.
     */
    override suspend fun loadSkipassRegions(day: String): Result<List<SkipassRegion>> {
        return withContext(Dispatchers.IO) {
            Result.Success(localStorage.getSkipassRegions() ?: emptyList())
        }
    }

    override suspend fun loadSkipassVariantOptions(
        dateFrom: String,
        dateTo: String,
        region: SkipassRegion,
        duration: DurationUiModel
    ): Result<SkipassVariantOptions> {
        return withContext(Dispatchers.IO) {
            // Copies the mutable property into a local value, so the request uses one stable
            // non-null id.
            val cardPermissionId = cardPermissionId
                ?: return@withContext Result.Failure(IllegalArgumentException("cardPermissionId is null"))

            // dateTo is neither in the key nor sent to the API, so two calls that differ only in
            // dateTo share one cached entry.
            val key = SkipassData.VariantOptionsKey(region.id, dateFrom, duration.value)
            try {
                // Any exception from the request, resolve or mapping skips updateSkipassVariant,
                // so nothing is cached and the catch turns it into a Failure.
                val options = localStorage.getSkipassVariant(key) ?: run {
                    val response = guestcardSkipassApiClient.requestVariants(
                        cardPermissionId,
                        region.id,
                        dateFrom,
                        duration.value
                    ).resolve()
                    val variantOptions = SkipassVariantOptions.fromRemote(response, region, features)
                    localStorage.updateSkipassVariant(key, variantOptions)
                    variantOptions
                }
                Result.Success(options)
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
        dateTo: Date
    ): Result<List<SkipassPrice>> {
        return withContext(Dispatchers.IO) {
            val cardPermissionId = cardPermissionId
                ?: return@withContext Result.Failure(IllegalArgumentException("cardPermissionId is null"))

            // The key holds no dates; day and dateTo go to the storage separately. Media is used
            // raw here, while prices() builds its key with adjustedMedia(media).
            val key = SkipassData.PricesKey(region.id, duration.value, age, media, reduction)
            try {
                val prices = localStorage.getSkipassPrices(day, dateTo, key) ?: run {
                    val response = guestcardSkipassApiClient.requestPrices(
                        cardPermissionId,
                        region.id,
                        duration.value,
                        age,
                        media,
                        reduction,
                        day,
                        dateTo
                    ).resolve()
                    val remotePrices = response.map { SkipassPrice.fromRemote(it) }
                    // The value returned by addSkipassPrices, not remotePrices itself, becomes the
                    // result on a cache miss.
                    localStorage.addSkipassPrices(day, key, remotePrices)
                }
                Result.Success(prices)
            } catch (e: Exception) {
                Result.Failure(e)
            }
        }
    }

    override fun region(id: String): SkipassRegion? {
        return localStorage.getSkipassRegion(id)
    }

    override fun regions(): List<SkipassRegion> {
        return localStorage.getSkipassRegions() ?: emptyList()
    }

    override fun allDurations(): List<DurationUiModel> {
        return localStorage.getSkipassDurations()
    }

    /**
     * regionId and day are ignored, so this returns the same list as allDurations.
     */
    override fun durations(regionId: String, day: String): List<DurationUiModel> {
        return localStorage.getSkipassDurations()
    }

    override fun variantOptions(
        day: String,
        region: SkipassRegion,
        duration: DurationUiModel
    ): SkipassVariantOptions? {
        // Reads the cache only and returns null until loadSkipassVariantOptions has stored options
        // for this region id, day and duration value.
        val key = SkipassData.VariantOptionsKey(region.id, day, duration.value)
        return localStorage.getSkipassVariant(key)
    }

    override suspend fun requestSkipassOffers(
        regionId: String,
        day: String,
        durationValue: String,
        persons: List<SkipassPerson>
    ): Result<List<SkipassOffer>> {
        return withContext(Dispatchers.IO) {
            val cardPermissionId = cardPermissionId
                ?: return@withContext Result.Failure(IllegalArgumentException("cardPermissionId is null"))

            // The persons list is part of the key, so the same region, day and duration with
            // different persons is fetched and cached separately.
            val key = SkipassData.OfferKey(regionId, day, durationValue, persons)
            try {
                val result = localStorage.getSkipassOffers(key) ?: run {
                    val filterRequest = persons.map { SkipassOfferVariantFilterRequestV2.fromUiModel(it) }
                    val response = guestcardSkipassApiClient.requestOffer(cardPermissionId, regionId, day, durationValue, filterRequest).resolve()
                    // Every offer is mapped with the single personalization from the response.
                    val offers = response.offers.map { offer -> SkipassOffer.fromRemote(offer, response.personalization) }
                    localStorage.updateSkipassOffers(key, offers)
                    offers
                }
                Result.Success(result)
            } catch (e: Exception) {
                Result.Failure(e)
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
        // Reads only cached prices and never triggers a request.
        val key = SkipassData.PricesKey(region.id, duration.value, age, adjustedMedia(media), reduction)
        return localStorage.getSkipassPrice(day, key)
    }

    override fun removeOffer(offerId: String) {
        localStorage.removeSkipassOffers(offerId)
    }

    override fun clearOfferCache() {
        localStorage.clearOffers()
    }

    override suspend fun addToCart(variants: List<SkipassCartVariant>): Result<Unit> {
        return withContext(Dispatchers.IO) {
            val errors = mutableListOf<Exception>()

            // The ids are checked per variant, so an empty list returns Success without checking
            // them. A null id ends the whole call at once, and any earlier variants stay added.
            variants.forEach { variant ->
                val cardPermissionId = cardPermissionId
                    ?: return@withContext Result.Failure(IllegalArgumentException("cardPermissionId is null"))

                val guestcardId = guestcardId
                    ?: return@withContext Result.Failure(IllegalArgumentException("guestcardId is null"))

                val result = guestcardSkipassApiClient.addToCart(
                    cardPermissionId,
                    guestcardId,
                    SkipassCartRequest.fromUiModel(variant)
                )

                // The offer is dropped from the cache whether or not the add succeeded.
                removeOffer(variant.offerId)

                // A failure does not stop the loop. For example, with three variants where the
                // second fails, the third is still sent.
                result.exception?.let { errors.add(it) }
            }

            // Only the first collected exception is reported; in the three-variant example, that
            // is the second variant's error.
            if (errors.isEmpty()) Result.Success(Unit) else Result.Failure(errors.first())
        }
    }

    override fun clearLocalCaches() {
        // Only the permission id is reset here; guestcardId keeps its last value.
        cardPermissionId = null
        localStorage.clear()
    }
}
