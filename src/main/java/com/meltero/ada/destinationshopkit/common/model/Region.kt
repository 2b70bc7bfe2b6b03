/*
 * Parcelable region with an id, a name, and an optional duration list and season.
 */
package com.meltero.ada.destinationshopkit.common.model

import android.os.Parcelable
import com.meltero.ada.destinationshopkit.skipass.v2.models.DurationV2
import kotlinx.parcelize.Parcelize

@Parcelize
data class Region(
    val id: String,
    val name: String,
    val durations: List<DurationV2>?,
    val season: Season?
) : Parcelable
