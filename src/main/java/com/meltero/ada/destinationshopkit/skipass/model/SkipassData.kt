/*
 * Holds skipass catalogue state in mutable maps: regions keyed by lowercased id, region lists per
 * day, and media, durations, offers, variant options and prices under composite keys. The per-day
 * update methods write both regionsByDay and the flat regions map, storing copies with durations
 * cleared in the latter. updateRegions and updateRegion store regions as given. allDurations reads
 * only regionsByDay.
 */
package com.meltero.ada.destinationshopkit.skipass.model

import com.meltero.ada.destinationshopkit.common.model.DurationUiModel
import com.meltero.ada.destinationshopkit.common.model.MediaType

data class SkipassData(
    var regions: MutableMap<String, SkipassRegion> = mutableMapOf(), // regionId: region
    var regionsByDay: MutableMap<String, List<SkipassRegion>> = mutableMapOf(),
    var media: MutableMap<OfferKey, List<MediaType>> = mutableMapOf(),
    var durations: MutableMap<DurationsKey, List<DurationUiModel>> = mutableMapOf(),
    var offers: MutableMap<OfferKey, MutableList<SkipassOffer>> = mutableMapOf(),
    var options: MutableMap<VariantOptionsKey, SkipassVariantOptions> = mutableMapOf(),
    var prices: MutableMap<PricesKey, MutableSet<SkipassPrice>> = mutableMapOf(),
) {
    data class VariantOptionsKey(
        val regionId: String,
        val day: String,
        val durationValue: String,
    ) {
        /**
         * Computed once at construction from the generated hashCode of the constructor fields; as
         * a body property it is not itself part of equals or hashCode.
         */
        val hashValueBase: Int = hashCode()
    }

    data class OfferKey(
        val regionId: String,
        val day: String,
        val durationValue: String,
        val persons: List<SkipassPerson>,
    ) {
        val hashValueBase: Int = hashCode()
    }

    data class DurationsKey(
        val regionId: String,
        val day: String,
    ) {
        val hashValueBase: Int = hashCode()
    }

    data class PricesKey(
        val regionId: String,
        val duration: String,
        val age: Int?,
        val media: String?,
        val reduction: String?,
    ) {
        val hashValueBase: Int = hashCode()
    }

    fun allDurations(): List<DurationUiModel> {
        val durations = mutableListOf<DurationUiModel>()

        regionsByDay.values.forEach { regions ->
            regions.forEach { region ->
                durations.addAll(region.durations ?: emptyList())
            }
        }

        // toSet drops duplicates by equals before sorting by days ascending; with no days loaded
        // the result is empty.
        return durations.toSet().sortedBy { it.days }
    }

    fun updateRegionsByDay(day: String, regions: List<SkipassRegion>) {
        regionsByDay[day] = regions

        // The lookup map keeps the regions without their per-day durations
        val clonedRegions = regions.map { it.copy(durations = null) }
        clonedRegions.forEach {
            this.regions[it.id.lowercase()] = it
        }
    }

    fun updateRegions(regions: List<SkipassRegion>) {
        val newRegions = mutableMapOf<String, SkipassRegion>()
        regions.forEach {
            newRegions[it.id.lowercase()] = it
        }
        // Swaps in a fresh map, so regions missing from the list are dropped; for ids differing
        // only in case, the last one wins.
        this.regions = newRegions
    }

    fun updateRegionByDay(day: String, region: SkipassRegion) {
        val regions = regionsByDay[day]?.toMutableList() ?: mutableListOf()

        // Matches ids exactly, unlike the lowercased keys of regions; a match is replaced in
        // place, so updating B in [A, B, C] keeps it second.
        val index = regions.indexOfFirst { it.id == region.id }
        if (index != -1) {
            regions.removeAt(index)
            regions.add(index, region)
        } else {
            regions.add(region)
        }

        regionsByDay[day] = regions
        this.regions[region.id.lowercase()] = region.copy(durations = null)
    }

    fun updateRegion(region: SkipassRegion) {
        this.regions[region.id.lowercase()] = region
    }
}
