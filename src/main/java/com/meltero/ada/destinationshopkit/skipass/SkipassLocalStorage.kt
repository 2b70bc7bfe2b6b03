/*
 * Declares local storage for skipass data: offers keyed by OfferKey, regions both overall and per
 * day, variant options, prices per day and key, and durations. The list getters are nullable, so
 * an implementation can report a missing entry apart from an empty one. The duration getters
 * always return a list.
 */
package com.meltero.ada.destinationshopkit.skipass

import com.meltero.ada.destinationshopkit.common.model.DurationUiModel
import com.meltero.ada.destinationshopkit.skipass.model.SkipassData
import com.meltero.ada.destinationshopkit.skipass.model.SkipassOffer
import com.meltero.ada.destinationshopkit.skipass.model.SkipassPrice
import com.meltero.ada.destinationshopkit.skipass.model.SkipassRegion
import com.meltero.ada.destinationshopkit.skipass.model.SkipassVariantOptions

import java.util.Date

public interface SkipassLocalStorage {
    public fun getSkipassOffers(key: SkipassData.OfferKey): List<SkipassOffer>?
    public fun updateSkipassOffers(key: SkipassData.OfferKey, offers: List<SkipassOffer>)
    public fun clearOffers()
    /**
     * Removes by offer id rather than by OfferKey, so a single offer can be dropped without
     * knowing the key it was stored under.
     */
    public fun removeSkipassOffers(offerId: String)

    public fun getSkipassRegions(): List<SkipassRegion>?
    public fun getSkipassRegions(day: String): List<SkipassRegion>?
    public fun updateSkipassRegions(regions: List<SkipassRegion>)
    /**
     * Regions and durations take the day as a String, while prices take a java.util.Date, so
     * callers must convert between the two forms.
     */
    public fun updateSkipassRegions(day: String, regions: List<SkipassRegion>)
    public fun getSkipassRegion(id: String): SkipassRegion?
    public fun getSkipassRegion(day: String, regionId: String): SkipassRegion?
    public fun updateSkipassRegion(region: SkipassRegion)
    public fun updateSkipassRegion(day: String, region: SkipassRegion)

    public fun getSkipassVariant(key: SkipassData.VariantOptionsKey): SkipassVariantOptions?
    public fun updateSkipassVariant(key: SkipassData.VariantOptionsKey, variant: SkipassVariantOptions)

    public fun addSkipassPrices(day: Date, key: SkipassData.PricesKey, prices: List<SkipassPrice>): List<SkipassPrice>
    public fun getSkipassPrice(day: Date, key: SkipassData.PricesKey): SkipassPrice?
    public fun getSkipassPrices(day: Date, dateTo: Date?, key: SkipassData.PricesKey): List<SkipassPrice>?
    public fun getSkipassDurations(): List<DurationUiModel>
    public fun getSkipassDurations(regionId: String, day: String): List<DurationUiModel>

    public fun clear()
}
