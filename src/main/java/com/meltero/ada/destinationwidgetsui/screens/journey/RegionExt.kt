/*
 * Works out the display values for region cards: a status colour mapped from the region's raw
 * colour string, the share of open slopes per difficulty, total lengths converted from meters, and
 * "available/total" summary strings. Each slope ratio is between 0 and 1 rather than a value out
 * of 100. It uses slope lengths when the model has them and slope counts when it does not.
 */
package com.meltero.ada.destinationwidgetsui.screens.journey

import com.meltero.ada.destinationcontentkit.entitywithcontentful.Region
import com.meltero.ada.destinationwidgetsui.util.meterAsKilometer

val Region.mappedStatusColor: StatusColor get() = StatusColor.mapColor(statusColor)

/**
 * With lengths, 12000 of 20000 meters available gives 0.6; without them, 3 of 4 slopes gives 0.75.
 */
val ContentCardUiModel.RegionCardUiModel.availableBlueSlopesPercentage: Float
    get() {
        return if (hasSlopeLength) {
            // A total of zero or less returns 0 before the division, because a float division by
            // zero would give NaN or infinity.
            if (blueSlopeStats.totalSlopesLength <= 0) {
                return 0f
            }
            blueSlopeStats.availableSlopesLength.toFloat() / blueSlopeStats.totalSlopesLength
        } else {
            if (blueSlopeStats.totalSlopesCount <= 0) {
                return 0f
            }
            blueSlopeStats.availableSlopesCount.toFloat() / blueSlopeStats.totalSlopesCount
        }
    }

/**
 * Follows the same length-or-count rule and zero guard as the blue ratio, applied to the red
 * statistics.
 */
val ContentCardUiModel.RegionCardUiModel.availableRedSlopesPercentage: Float
    get() {
        return if (hasSlopeLength) {
            if (redSlopeStats.totalSlopesLength <= 0) {
                return 0f
            }
            redSlopeStats.availableSlopesLength.toFloat() / redSlopeStats.totalSlopesLength
        } else {
            if (redSlopeStats.totalSlopesCount <= 0) {
                return 0f
            }
            redSlopeStats.availableSlopesCount.toFloat() / redSlopeStats.totalSlopesCount
        }
    }

/**
 * Follows the same length-or-count rule and zero guard as the blue ratio, applied to the black
 * statistics.
 */
val ContentCardUiModel.RegionCardUiModel.availableBlackSlopesPercentage: Float
    get() {
        return if (hasSlopeLength) {
            if (blackSlopeStats.totalSlopesLength <= 0) {
                return 0f
            }
            blackSlopeStats.availableSlopesLength.toFloat() / blackSlopeStats.totalSlopesLength
        } else {
            if (blackSlopeStats.totalSlopesCount <= 0) {
                return 0f
            }
            blackSlopeStats.availableSlopesCount.toFloat() / blackSlopeStats.totalSlopesCount
        }
    }

/**
 * The meters from all three difficulties are added first and converted only once, so any rounding
 * is applied to the sum.
 */
val ContentCardUiModel.RegionCardUiModel.totalSlopeLengthKm: Int
    get() {
        return blueSlopeStats.totalSlopesLength.plus(redSlopeStats.totalSlopesLength).plus(blackSlopeStats.totalSlopesLength).meterAsKilometer
    }

val ContentCardUiModel.RegionCardUiModel.availableSlopeLengthKm: Int
    get() {
        return blueSlopeStats.availableSlopesLength.plus(redSlopeStats.availableSlopesLength).plus(blackSlopeStats.availableSlopesLength).meterAsKilometer
    }

/**
 * Shows kilometers when lengths exist, for example "12/20 km"; otherwise it shows the sizes of the
 * slope lists.
 */
val ContentCardUiModel.RegionCardUiModel.totalSlopeInfo: String get() {
    return if (hasSlopeLength) {
        "$availableSlopeLengthKm/$totalSlopeLengthKm km"
    } else {
        "${availableSlopes.size}/${slopes.size}"
    }
}

/**
 * Shows the number of available lifts against the size of the whole lift list.
 */
val ContentCardUiModel.RegionCardUiModel.totalLiftInfo: String get() {
    return "${availableLifts.size}/${lifts.size}"
}

val ContentCardUiModel.RegionCardUiModel.totalTransportationInfo: String get() {
    return "${availableTransportations.size}/${transportations.size}"
}
