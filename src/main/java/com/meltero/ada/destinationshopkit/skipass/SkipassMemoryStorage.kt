/*
 * Keeps skipass regions, variant options, prices, durations and offers in memory in one
 * SkipassData object behind a read-write lock. Every read runs its lookup and a copying step
 * inside readCopy under the shared read lock, so callers get lists built by toList() or values
 * from copy(). Every change runs inside write under the exclusive lock. clear swaps in a fresh
 * SkipassData, so no data from before it survives.
 */
package com.meltero.ada.destinationshopkit.skipass

import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationshopkit.common.model.DurationUiModel
import com.meltero.ada.destinationshopkit.skipass.model.SkipassData
import com.meltero.ada.destinationshopkit.skipass.model.SkipassOffer
import com.meltero.ada.destinationshopkit.skipass.model.SkipassPrice
import com.meltero.ada.destinationshopkit.skipass.model.SkipassRegion
import com.meltero.ada.destinationshopkit.skipass.model.SkipassVariantOptions
import java.util.Date
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReadWriteLock
import java.util.concurrent.locks.ReentrantReadWriteLock

internal class SkipassMemoryStorage : SkipassLocalStorage {

    private val readWriteLock: ReadWriteLock = ReentrantReadWriteLock()
    private val writeLock: Lock = readWriteLock.writeLock()
    private val readLock: Lock = readWriteLock.readLock()

    /**
     * Replaced as a whole by clear, so it must only be read or changed inside readCopy or write.
     */
    private var skipassData: SkipassData = SkipassData ()

    // Region
    override fun getSkipassRegion(id: String): SkipassRegion? {
        // The key is id.lowercase(), so "ABC" and "abc" find the same entry.
        return readCopy(
            dataBlock = { skipassData.regions[id.lowercase()] },
            processor = { it?.copy() }
        )
    }

    override fun getSkipassRegion(day: String, regionId: String): SkipassRegion? {
        return readCopy(
            dataBlock = { skipassData.regionsByDay[day]?.firstOrNull { it.id == regionId } },
            processor = { it?.copy() }
        )
    }

    override fun getSkipassRegions(day: String): List<SkipassRegion>? {
        return readCopy(
            dataBlock = { skipassData.regionsByDay[day] },
            processor = { it?.toList() }
        )
    }

    override fun getSkipassRegions(): List<SkipassRegion>? {
        // The regions are sorted by name, and an empty map gives null instead of an empty list, so
        // callers see the same result as for a missing day.
        return readCopy(
            dataBlock = {
                val allRegions = skipassData.regions.values
                    .sortedBy { it.name }
                if (allRegions.isEmpty()) return@readCopy null
                allRegions
            },
            processor = { it?.toList() }
        )
    }

    override fun updateSkipassRegion(day: String, region: SkipassRegion) {
        write { skipassData.updateRegionByDay(day, region.copy()) }
    }

    override fun updateSkipassRegion(region: SkipassRegion) {
        write { skipassData.updateRegion(region.copy()) }
    }

    override fun updateSkipassRegions(day: String, regions: List<SkipassRegion>) {
        write { skipassData.updateRegionsByDay(day, regions.toList()) }
    }

    override fun updateSkipassRegions(regions: List<SkipassRegion>) {
        write { skipassData.updateRegions(regions.toList()) }
    }

    override fun getSkipassVariant(key: SkipassData.VariantOptionsKey): SkipassVariantOptions? {
        return readCopy(
            dataBlock = { skipassData.options[key] },
            processor = { it?.copy() }
        )
    }

    override fun updateSkipassVariant(key: SkipassData.VariantOptionsKey, variant: SkipassVariantOptions) {
        write { skipassData.options[key] = variant.copy() }
    }

    // Prices
    override fun addSkipassPrices(day: Date, key: SkipassData.PricesKey, prices: List<SkipassPrice>): List<SkipassPrice> {
        // Adds the new prices to the existing set for this key, then rebuilds it sorted by date.
        // toMutableSet gives an insertion-ordered set, so later reads see the prices in date
        // order.
        write {
            val currentPrices = skipassData.prices[key] ?: mutableSetOf()
            currentPrices.addAll(prices)
            skipassData.prices[key] = currentPrices
                .sortedBy { it.date }
                .toMutableSet()
        }
        // Reads back under the read lock, after the write lock has been released, and gives an
        // empty list if the key has no prices.
        return readCopy(
            dataBlock = { skipassData.prices[key] },
            processor = { it?.toList() }
        ) ?: emptyList()
    }

    override fun getSkipassPrice(day: Date, key: SkipassData.PricesKey): SkipassPrice? {
        // Compares only the formatted day strings, so a price at 18:00 matches a request for 09:00
        // on the same day. The first match in date order wins, and prices with no date never
        // match.
        return readCopy(
            dataBlock = {
                val prices = skipassData.prices[key]
                val dayKey = DateFormatter.day.format(day)
                prices?.find { it.date?.let { DateFormatter.day.format(it) } == dayKey }
            },
            processor = { it?.copy() }
        )
    }

    override fun getSkipassPrices(day: Date, dateTo: Date?, key: SkipassData.PricesKey): List<SkipassPrice>? {
        // Returns all cached prices for the key, not just the range, and only when both end days
        // are present. For example, with days A and B cached, a request for A to B gets the full
        // list, but A to C gets null.
        return readCopy(
            dataBlock = {
                val prices = skipassData.prices[key] ?: return@readCopy null
                val cachedDayLabels = prices.mapNotNull { it.date?.let { date -> DateFormatter.day.format(date) } }

                val dayLabel = DateFormatter.day.format(day)
                val dayLabelTo = dateTo?.let { DateFormatter.day.format(it) }
                if (!cachedDayLabels.contains(dayLabel) || (dayLabelTo != null && !cachedDayLabels.contains(dayLabelTo))) {
                    return@readCopy null
                }
                prices.toList()
            },
            processor = { it?.toList() }
        )
    }

    // Durations
    override fun getSkipassDurations(): List<DurationUiModel> {
        return readCopy(
            dataBlock = { skipassData.allDurations() },
            processor = { it?.toList() }
        ) ?: emptyList()
    }

    override fun getSkipassDurations(regionId: String, day: String): List<DurationUiModel> {
        return readCopy(
            dataBlock = { skipassData.regionsByDay[day]?.firstOrNull { it.id == regionId }?.durations },
            processor = { it?.toList() }
        ) ?: emptyList()
    }

    // Offers
    override fun getSkipassOffers(key: SkipassData.OfferKey): List<SkipassOffer>? {
        // Keeps only offers whose validUntil is strictly after the current time. If none are left,
        // it returns null rather than an empty list.
        return readCopy(
            dataBlock = {
                val now = Date()
                skipassData.offers[key]
                    ?.filter { (it.validUntil > now) }
                    ?.takeIf { it.isNotEmpty() }
            },
            processor = { it?.toList() }
        )
    }

    override fun updateSkipassOffers(key: SkipassData.OfferKey, offers: List<SkipassOffer>) {
        write { skipassData.offers[key] = offers.toMutableList() }
    }

    override fun removeSkipassOffers(offerId: String) {
        write {
            // Keys are searched in the map's iteration order. Lists with no match are skipped, and
            // the first removal ends the whole write block.
            skipassData.offers.entries.forEach { (_, value) ->
                // remove the first offer with a matching id and stop
                value.removeAt(
                    value.indexOfFirst { it.id == offerId }.takeIf { it != -1 } ?: return@forEach
                )
                return@write
            }
        }
    }

    override fun clearOffers() {
        write { skipassData.offers = mutableMapOf() }
    }

    override fun clear() {
        write {
            skipassData = SkipassData()
        }
    }

    private fun <T, V> readCopy(dataBlock: () -> T, processor: (T) -> V): V {
        readLock.lock()
        // The processor runs while the lock is still held, so the copy is taken before any writer
        // can change the source.
        val result = processor(dataBlock())
        readLock.unlock()
        return result
    }

    private fun write(action: () -> Unit) {
        // Exclusive: it waits for readers and other writers, so each action sees and leaves a
        // consistent SkipassData.
        writeLock.lock()
        action.invoke()
        writeLock.unlock()
    }

}
