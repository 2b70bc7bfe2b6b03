/*
 * Decides which calendar days can be picked for a skipass order from the price data loaded for the
 * configured region and duration. fetchSelectableDates loads prices for each visible month on the
 * IO dispatcher and caches the purchasable days per month. It then reports back on the main
 * dispatcher. isDateSelectable only reads that cache, so a day counts as selectable only after its
 * month has been fetched, and clear() empties the cache so months are loaded again.
 */
package com.meltero.ada.destinationticketui.order.skipass

import android.util.Range
import com.meltero.ada.destinationcalendar.validator.SelectionValidator
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.date.asLocalDate
import com.meltero.ada.destinationshopkit.common.model.DurationUiModel
import com.meltero.ada.destinationshopkit.skipass.SkipassRepository
import com.meltero.ada.destinationshopkit.skipass.model.SkipassPrice
import com.meltero.ada.destinationshopkit.skipass.model.SkipassRegion
import com.meltero.ada.destinationshopkit.tickets.config.SkipassConfiguration
import java.time.LocalDate
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class SkipassOrderSelectionValidator(
    private val ticketConfiguration: SkipassConfiguration,
    private val skipassRepository: SkipassRepository,
    private val coroutineScope: CoroutineScope,
    val mediaRestriction: String?,
    val reductionOrFallback: String,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val now: Date = Date()
) : SelectionValidator() {
    /**
     * Keyed by the visible month as passed in, before clamping, so the same month later hits the
     * cache. Concurrent because writes come from the IO coroutine while reads may come from the
     * calendar.
     */
    private val selectableDatesByMonthRanges = ConcurrentHashMap<Range<Date>, Set<LocalDate>>()

    val region: SkipassRegion?
        get() = ticketConfiguration.region

    val duration: DurationUiModel?
        get() = ticketConfiguration.duration

    fun clear() {
        selectableDatesByMonthRanges.clear()
    }

    override fun isDateSelectable(date: Date): Boolean {
        // Without region or duration nothing was ever fetched, so every day is rejected.
        if (region == null || duration == null) return false

        val localDate = date.asLocalDate
        return selectableDatesByMonthRanges.values.any { localDate in it }
    }

    override fun fetchSelectableDates(
        visibleMonths: Set<Range<Date>>,
        completion: (Boolean) -> Unit
    ) {
        // The getters read the configuration on each call, so one snapshot is captured for the
        // coroutine.
        val region = region
        val duration = duration

        if (region == null || duration == null) {
            completion(false)
            return
        }

        coroutineScope.launch(ioDispatcher) {
            val startDate = region.season?.start ?: now
            // A missing season end collapses to the start. With no season at all, start and end
            // both equal now, so only a month containing now passes the check below.
            val endDate = Date(maxOf(startDate.time, region.season?.end?.time ?: 0L))

            for (visibleMonth in visibleMonths) {
                // Clamp the visible month to the season and to dates not in the past
                val from = Date(maxOf(maxOf(visibleMonth.lower.time, startDate.time), now.time))
                val to = Date(minOf(visibleMonth.upper.time, endDate.time))

                // Months wholly in the past or outside the season are skipped and not cached.
                if (from.after(to)) continue
                // Cached months are never reloaded until clear() is called.
                if (selectableDatesByMonthRanges.containsKey(visibleMonth)) continue

                selectableDatesByMonthRanges[visibleMonth] =
                    loadDates(from, to, region, duration)
            }

            // Reports true once all months are processed, even if some loads failed.
            launch(mainDispatcher) {
                completion(true)
            }
        }
    }

    private suspend fun loadDates(
        from: Date,
        to: Date,
        region: SkipassRegion,
        duration: DurationUiModel
    ): Set<LocalDate> {
        return when (val result = skipassRepository.loadSkipassPrices(
            from,
            region,
            duration,
            null,
            mediaRestriction,
            reductionOrFallback,
            to
        )) {
            is Result.Failure -> {
                // The empty set is still cached, so that month stays unselectable until clear().
                Timber.e(result.exception)
                setOf()
            }
            is Result.Success -> {
                result.value.toLocalDates()
            }
        }
    }

    /**
     * Keeps only prices purchasable under mediaRestriction, drops entries without a date, and
     * merges duplicate days.
     */
    private fun List<SkipassPrice>.toLocalDates(): Set<LocalDate> {
        return this.filter {
            it.canBeBought(mediaRestriction)
        }.mapNotNull {
            it.date?.asLocalDate
        }.toSet()
    }
}
