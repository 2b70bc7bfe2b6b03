package com.meltero.ada.destinationticketui.order.skipass

import android.util.Range
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.date.getFormattedDayString
import com.meltero.ada.destinationfoundationkit.extensions.ifNullOrEmpty
import com.meltero.ada.destinationfoundationkit.map
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationshopkit.common.model.DurationUiModel
import com.meltero.ada.destinationshopkit.skipass.model.SkipassOffer
import com.meltero.ada.destinationshopkit.skipass.model.SkipassOfferVariant
import com.meltero.ada.destinationshopkit.skipass.model.SkipassPerson
import com.meltero.ada.destinationshopkit.skipass.model.SkipassPrice
import com.meltero.ada.destinationshopkit.skipass.model.SkipassRegion
import com.meltero.ada.destinationshopkit.tickets.TicketOrderError
import com.meltero.ada.destinationshopkit.tickets.config.SkipassConfiguration
import com.meltero.ada.destinationticketui.order.CalendarConfiguration
import com.meltero.ada.destinationticketui.order.TicketOrder
import com.meltero.ada.destinationticketui.ticket.SkipassReductionReductionKey
import timber.log.Timber
import java.util.Date
import kotlin.math.max
import kotlin.math.min

// A restriction id only matches variants by ticket restriction; otherwise media and reduction
// restrictions are matched and variants with ticket restrictions are skipped.
fun List<SkipassOffer>.findOfferAndVariant(filter: SkipassPerson): Pair<SkipassOffer, SkipassOfferVariant>? {
    // Offers are checked in list order and the first offer with a matching variant wins.
    return this.mapNotNull { offer ->
        val restrictionId = filter.restrictionId
        (if (restrictionId != null) {
            offer.variants.find {
                // The restriction id is a case-insensitive prefix of any option value. A variant
                // without ticket restrictions never matches here.
                it.ticketRestriction?.any { option -> option.value.startsWith(restrictionId, true) } ?: false
            }
        } else {
            offer.variants.find {
                val mediaRestrictions = it.mediaRestrictions
                val media = filter.media
                val reductionRestrictions = it.reductionRestrictions
                val reduction = filter.reduction
                (mediaRestrictions == null || media == null || mediaRestrictions.contains(media)) &&
                        (reductionRestrictions == null || reduction == null || reductionRestrictions.contains(reduction)) &&
                        (it.ticketRestriction.isNullOrEmpty())
            }
        })?.let { variant ->
            offer to variant
        }
    }.firstOrNull()
}

internal fun SkipassOrderViewModel.extractTicketOrderOfferAndUpdateOrder(
    skipass: SkipassConfiguration,
    offerResponse: List<SkipassOffer>,
    usedOfferIds: MutableList<String>,
): TicketOrder.Offer? {
    // Offers already taken by earlier tickets are excluded, so each ticket in the order gets a
    // different offer.
    @Suppress("NAME_SHADOWING") val offerResponse =
        offerResponse.filter { !usedOfferIds.contains(it.id) }

    return offerResponse.let {
        it.findOfferAndVariant(skipass.variantFilter())
    }
        .also { res ->
            skipass.offer = res?.first
            skipass.variant = res?.second
            skipass.personalizations = skipass.variant?.personalisation.orEmpty().toTypedArray()
            // This mutates the caller's list, and later calls depend on it.
            res?.first?.id?.let { usedOfferIds.add(it) }
        }?.let { (offer, variant) ->
            TicketOrder.Offer.Skipass(
                offer = offer,
                variant = variant,
                reductionId = skipass.reductionId
            )
        }
}

internal suspend fun SkipassOrderViewModel.fetchAndSelectRegion(
    day: Date?,
    regionId: String?,
): Result<FetchAndSelectRegionReturn> {
    // Any exception thrown while loading is returned as a Failure and not rethrown.
    return try {
        if (regionId != null) {
            Result.Success(
                FetchAndSelectRegionReturn(
                    regionDate = day,
                    region = repository.loadSkipassRegion(
                        regionDate = day?.getFormattedDayString(),
                        regionId = regionId
                    ).resolve()
                )
            )
        } else {
            // Without a region id the first region offering durations is used.
            repository.loadSkipassRegions(
                regionDate = day?.getFormattedDayString()
            ).resolve().firstOrNull { !it.durations.isNullOrEmpty() }?.let {
                Result.Success(
                    FetchAndSelectRegionReturn(
                        regionDate = day,
                        region = it
                    )
                )
            } ?: run {
                val errorText = "Region id is null. Please contact support."
                Result.Failure(TicketOrderError.TicketNotAvailable(errorText))
            }
        }
    } catch (exception: Exception) {
        Result.Failure(exception)
    }
}

internal fun SkipassOrderViewModel.fetchAndSelectDuration(
    day: Date,
    region: SkipassRegion,
    preferredDuration: DurationUiModel?,
): Result<FetchAndSelectDurationReturn> {
    // The repository is asked only when the region itself carries no durations.
    val durations = region.durations.ifNullOrEmpty {
        repository.durations(
            regionId = region.id,
            regionDate = day.getFormattedDayString()
        )
    }

    // The preferred duration is matched by value. With no preference or no match, the first
    // duration is used. An empty list yields a Failure.
    return (durations.firstOrNull { it.value == preferredDuration?.value }
        ?: durations.firstOrNull())?.let { selectedDuration ->
        Result.Success(
            FetchAndSelectDurationReturn(
                regionDate = day,
                region = region,
                duration = selectedDuration
            )
        )
    } ?: run {
        val errorText =
            "No ski passes available on ${day.getFormattedDayString()}. Please select a different region or day."
        Result.Failure(TicketOrderError.TicketNotAvailable(errorText))
    }
}

internal suspend fun SkipassOrderViewModel.fetchVariantOptions(
    dateFrom: Date,
    dateTo: Date,
    region: SkipassRegion,
    duration: DurationUiModel
): Result<FetchVariantOptionsReturn> {
    return repository.loadSkipassVariantOptions(
        stayDateFrom = dateFrom.getFormattedDayString(),
        stayDateTo = dateTo.getFormattedDayString(),
        region = region,
        duration = duration
    ).map {
        FetchVariantOptionsReturn(
            regionDate = dateFrom,
            region = region,
            duration = duration,
            skipassOptionsPrices = it
        )
    }
}

/**
 * This fails when the appended ticket is not a SkipassConfiguration.
 */
internal fun SkipassOrderViewModel.addTicketToOrder(): Result<SkipassConfiguration> =
    (this.order.appendTicket() as? SkipassConfiguration)
        ?.let { Result.Success(it) }
        ?: run { Result.Failure(IllegalStateException("Adding skipass to order failed.")) }

internal fun SkipassOrderViewModel.cachedPrices(ticket: SkipassConfiguration, date: Date): SkipassPrice? {
    // There is no price until both region and duration are chosen.
    val region = ticket.region ?: return null
    val duration = ticket.duration ?: return null
    val variantFilter = ticket.variantFilter()
    val media = variantFilter.media
    // With no reduction in the filter, prices are looked up for the adult reduction.
    val reduction =
        variantFilter.reduction ?: SkipassReductionReductionKey.ADULT.rawValue
    return repository.prices(
        regionDate = date,
        region = region,
        duration = duration,
        legal = null,
        media = media,
        reduction = reduction
    )
}

fun SkipassOrderViewModel.calendarConfiguration(
    date: Date?,
    ticket: SkipassConfiguration,
    stayDuration: Range<Date>?
): CalendarConfiguration {
    return ticket.region?.let { region ->
        val start = region.season?.start ?: Date()
        // End is never before start, as Range requires. A missing season end collapses the range
        // to the start instant.
        val end =
            Date(max((region.season?.end?.time ?: 0L), start.time))
        // A stay duration narrows the selectable days only where it overlaps the season.
        val selectableDayRange = (stayDuration?.let { Range(start, end).clamped(it) }
            ?: Range(start, end))
        val day = selectableDayRange.dayInRangeOrStart(date)
        CalendarConfiguration(
            minDate = selectableDayRange.lower,
            maxDate = selectableDayRange.upper,
            selected = CalendarConfiguration.Selected.Multiple(
                day = day,
                count = ticket.duration?.days?.toInt() ?: 1,
            ),
            selectionValidator = ticket.selectionValidator(),
        )
    } ?: CalendarConfiguration.default
}

// Intersection with the limit, or the range itself when they don't overlap.
fun Range<Date>.clamped(limit: Range<Date>): Range<Date> {
    // For example, days 1–31 limited by days 10–40 gives days 10–31. Disjoint or merely touching
    // ranges return the original range.
    val clampedLower = max(this.lower.time, limit.lower.time)
    val clampedUpper = min(this.upper.time, limit.upper.time)
    return if (clampedLower < clampedUpper) Range(Date(clampedLower), Date(clampedUpper)) else this
}

// The given date if it lies in the range, else today moved into the range.
fun Range<Date>.dayInRangeOrStart(date: Date?): Date {
    // Today is moved to the lower bound when it is earlier and to the upper bound when it is
    // later. Bounds are inclusive and compare full timestamps.
    val start = min(upper.time, max(lower.time, Date().time))
    return if (date != null && contains(date)) date else Date(start)
}

/**
 * All three helpers prefix the message with the tag in brackets.
 */
fun logWarning(string: String, tag: String) {
    Timber.w("[$tag] $string")
}

fun logInfo(string: String, tag: String) {
    Timber.i("[$tag] $string")
}

fun logError(string: String, tag: String) {
    Timber.e("[$tag] $string")
}
