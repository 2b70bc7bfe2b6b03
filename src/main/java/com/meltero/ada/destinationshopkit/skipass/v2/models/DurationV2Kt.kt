/*
 * Turns a parsed duration back into its raw code and into localized display text.
 */
@file:JvmName("DurationV2Kt")

package com.meltero.ada.destinationshopkit.skipass.v2.models

import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationresources.R

/**
 * Rebuilds the code with an upper-case letter, so valueFrom("d3") gives Days(3), which prints as
 * "D3"; Other returns its stored raw string unchanged.
 */
fun DurationV2.Value.value() = when (this) {
    is DurationV2.Value.Days -> "D$i"
    is DurationV2.Value.Hours -> "H$i"
    is DurationV2.Value.Weeks -> "W$i"
    is DurationV2.Value.Seasons -> "S$i"
    is DurationV2.Value.Years -> "Y$i"
    is DurationV2.Value.Other -> i
}

val DurationV2.Value.humanReadable: XMLText
    get() {
        // Each unit picks a plural resource using its count, while Other shows its raw string.
        return when (this) {
            is DurationV2.Value.Hours -> XMLText.Quantity(R.plurals.count_hours, i)
            is DurationV2.Value.Days -> XMLText.Quantity(R.plurals.count_days, i)
            is DurationV2.Value.Weeks -> XMLText.Quantity(R.plurals.count_weeks, i)
            is DurationV2.Value.Seasons -> XMLText.Quantity(R.plurals.count_seasons, i)
            is DurationV2.Value.Years -> XMLText.Quantity(R.plurals.count_years, i)
            is DurationV2.Value.Other -> XMLText.Text(value())
        }
    }
