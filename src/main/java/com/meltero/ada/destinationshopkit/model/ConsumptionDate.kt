package com.meltero.ada.destinationshopkit.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Describes a time frame.
 *
 * @property start The [Date] of the beginning of the time frame.
 * @property end The [Date] of the end of the time frame.
 */
@Parcelize
data class ConsumptionDate(
    val start: Date,
    val end: Date
) : Parcelable
