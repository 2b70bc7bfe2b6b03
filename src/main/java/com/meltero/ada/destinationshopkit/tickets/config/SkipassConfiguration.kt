package com.meltero.ada.destinationshopkit.tickets.config

import com.meltero.ada.destinationfoundationkit.date.getFormattedDayString
import com.meltero.ada.destinationshopkit.common.model.DurationUiModel
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationshopkit.skipass.model.SkipassReduction
import com.meltero.ada.destinationshopkit.skipass.model.SkipassVariantOptions

/**
 * Null until region, start day and duration are all set; only then is the repository queried.
 */
val SkipassConfiguration.variantOptions
    get(): SkipassVariantOptions? {
        val region = region ?: return null
        val startDay = startDay ?: return null
        val duration = duration ?: return null
        return skipassRepository.variantOptions(
            startDay.getFormattedDayString(),
            region,
            duration,
        )
    }

/**
 * Empty when the region id or start day is missing, so callers never get null.
 */
private fun SkipassConfiguration.selectableDurations(): List<DurationUiModel> = region?.id?.let { regionId ->
    startDay?.let { startDay ->
        skipassRepository.durations(regionId, startDay.getFormattedDayString())
    } ?: emptyList()
} ?: emptyList()

/**
 * Ordered by minimum age; reductions with no minimum age sort first.
 */
private fun SkipassConfiguration.selectableReductions(): List<SkipassReduction> =
    variantOptions?.reductions.orEmpty().sortedBy { it.ageRestriction?.min }
fun SkipassConfiguration.selectableMediaIds(): List<String> = variantOptions?.medias?.map { it.rawValue }.orEmpty()
/**
 * True only when pickup is the single medium offered.
 */
val SkipassConfiguration.isOnlyPickupPresent: Boolean
    get() =
        selectableMediaIds().let { it.size == 1 && it[0] == MediaType.Value.PICKUP.rawValue }
