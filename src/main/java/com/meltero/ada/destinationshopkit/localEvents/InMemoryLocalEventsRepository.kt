/*
 * Serves local events and their contingents from two in-memory caches and falls back to
 * LocalEventsApiClient on a miss. Events stay cached until clearLocalCaches runs, while
 * contingents expire one minute after they are fetched. loadContingents reads the event only from
 * the cache, so loadLocalEvent must succeed for an id before its contingents can load, and
 * clearing the caches brings that requirement back.
 */
package com.meltero.ada.destinationshopkit.localEvents

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.map
import com.meltero.ada.destinationshopkit.localEvents.model.LocalEvent
import com.meltero.ada.destinationshopkit.localEvents.model.LocalEventCartItem
import com.meltero.ada.destinationshopkit.localEvents.model.LocalEventsContingent
import com.meltero.ada.destinationshopkit.localEvents.model.variant
import com.meltero.ada.destinationuser.repository.TravellerRepository
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class InMemoryLocalEventsRepository(
    private val localEventsApiClient: LocalEventsApiClient,
    override val travellerRepository: TravellerRepository
) : LocalEventsRepository {

    /**
     * Filled only by successful loadLocalEvent calls, and entries never expire on their own.
     */
    private val cachedLocalEvents: MutableMap<Long, LocalEvent> = mutableMapOf()
    /**
     * Each value pairs the fetch time in epoch milliseconds with the fetched list.
     */
    private val cachedContingents: MutableMap<ContingentsCacheKey, Pair<Long, List<LocalEventsContingent>>> = mutableMapOf()

    override fun localEvent(id: Long): LocalEvent? {
        return cachedLocalEvents[id]
    }

    override suspend fun loadLocalEvent(id: Long, permissionId: Int?): Result<LocalEvent> {
        // A cached event is returned without a network call. Only Success results are stored, so a
        // failed fetch is retried on the next call.
        return cachedLocalEvents[id]?.let { Result.init { it } }
            ?: localEventsApiClient.getEvent(id, permissionId).also { result ->
                if (result is Result.Success) {
                    this.cachedLocalEvents[id] = result.value
                }
            }
    }

    override suspend fun loadContingents(id: Long, variantTypeId: Long): Result<List<LocalEventsContingent>> = withContext(Dispatchers.IO) {
        // The key is the pair itself, so entries are stored under the event and variant ids.
        val cacheKey = ContingentsCacheKey(id, variantTypeId)
        // This local hides the property of the same name, which is why the write below qualifies
        // it with this@InMemoryLocalEventsRepository.
        val cachedContingents = cachedContingents[cacheKey]
        if (cachedContingents != null && cachedContingents.first.isValidForUsage()) {
            Result.init { cachedContingents.second }
        } else {
            val localEvent = this@InMemoryLocalEventsRepository.localEvent(id)

            if (localEvent == null) {
                Result.Failure(IllegalStateException("Event not found!"))
            } else {
                // A variant's own availability takes precedence over the event's availability.
                val availability = localEvent.variant(variantTypeId)?.availability ?: localEvent.availability
                // A start in the past is moved to now. For example, a window from yesterday to
                // next week is queried from now to next week.
                val fromDate = availability?.start?.let {
                    if (Date().after(it)) Date() else it
                } ?: Date()
                val toDate = availability?.end ?: localEvent.fallbackEndDate(Date())

                // This happens when the availability window has already ended, because the start
                // was moved to now.
                if (fromDate > toDate) {
                    Result.Failure(IllegalStateException("Event start after end!"))
                } else {
                    localEventsApiClient.getEventContingent(id, variantTypeId, fromDate, toDate).map {
                        // Only successful responses are cached, and each is stamped with the
                        // current time.
                        this@InMemoryLocalEventsRepository.cachedContingents[cacheKey] = Date().time to it.results
                        it.results
                    }
                }
            }
        }
    }

    override suspend fun addToCart(item: LocalEventCartItem, immediateCheckout: Boolean, clearNonEmptyCart: Boolean): Result<Void> {
        return localEventsApiClient.addToCart(item.eventId, item.dateTime, item.variants)
    }

    override fun clearLocalCaches() {
        cachedLocalEvents.clear()
        cachedContingents.clear()
    }

    private data class ContingentsCacheKey(
        val id: Long,
        val variantTypeId: Long
    )

    /**
     * True while the stamp is less than a minute old. An entry stored at 1,000,000 ms is still
     * valid at 1,050,000 (cut-off 990,000) but not at 1,070,000 (cut-off 1,010,000).
     */
    private fun Long.isValidForUsage() = this > (Date().time - ONE_MINUTE_IN_MILLI)

    companion object {
        private const val ONE_MINUTE_IN_MILLI = 60 * 1000
    }
}
