/*
 * Defines the skipass shop operations shared by every version of the repository. Suspend load
 * methods fetch offers, regions, variant options and prices and wrap the outcome in Result.
 * Non-suspending methods with similar names cover the same data and answer at once, without
 * suspending.
 */
package com.meltero.ada.destinationshopkit.skipass

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.common.model.DurationUiModel
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationshopkit.skipass.model.SkipassCartVariant
import com.meltero.ada.destinationshopkit.skipass.model.SkipassOffer
import com.meltero.ada.destinationshopkit.skipass.model.SkipassPerson
import com.meltero.ada.destinationshopkit.skipass.model.SkipassPrice
import com.meltero.ada.destinationshopkit.skipass.model.SkipassRegion
import com.meltero.ada.destinationshopkit.skipass.model.SkipassVariantOptions
import com.meltero.ada.destinationshopkit.tickets.TicketRepository
import com.meltero.ada.destinationuser.repository.TravellerRepository

import java.util.Date

public interface SkipassRepository : TicketRepository {
    /**
     * This is a var, so the traveller source can be replaced after the repository is built.
     */
    public var travellerRepository: TravellerRepository

    public suspend fun requestSkipassOffers(regionId: String, day: String, durationValue: String, persons: List<SkipassPerson>): Result<List<SkipassOffer>>
    public fun removeOffer(offerId: String)
    public fun clearOfferCache()

    public suspend fun loadSkipassRegions(day: String?): Result<List<SkipassRegion>>
    public fun regions(): List<SkipassRegion>
    public suspend fun loadSkipassRegion(day: String?, regionId: String): Result<SkipassRegion>
    public fun region(id: String): SkipassRegion?

    public suspend fun loadSkipassVariantOptions(dateFrom: String, dateTo: String, region: SkipassRegion, duration: DurationUiModel): Result<SkipassVariantOptions>
    /**
     * Takes one day, while the matching loader takes a dateFrom and a dateTo.
     */
    public fun variantOptions(day: String, region: SkipassRegion, duration: DurationUiModel): SkipassVariantOptions?

    public suspend fun loadSkipassPrices(day: Date, region: SkipassRegion, duration: DurationUiModel, age: Int?, media: String?, reduction: String?, dateTo: Date?): Result<List<SkipassPrice>>
    /**
     * Returns a single price and has no dateTo, unlike loadSkipassPrices, which returns a list.
     */
    public fun prices(day: Date, region: SkipassRegion, duration: DurationUiModel, age: Int?, media: String?, reduction: String?): SkipassPrice?
    public fun allDurations(): List<DurationUiModel>
    public fun durations(regionId: String, day: String): List<DurationUiModel>

    public suspend fun addToCart(variants: List<SkipassCartVariant>): Result<Unit>

    /**
     * Implementations inherit this default. The TICKET_CORNER and JSR_CARD raw values both become
     * the KEYCARD raw value, so adjustedMedia(TICKET_CORNER.rawValue) returns KEYCARD.rawValue.
     * Null and any other value, including KEYCARD itself, pass through unchanged.
     */
    public fun adjustedMedia(media: String?): String? {
        return when (media) {
            MediaType.Value.TICKET_CORNER.rawValue, MediaType.Value.JSR_CARD.rawValue -> MediaType.Value.KEYCARD.rawValue
            else -> media
        }
    }

}
